// Stand-in for Firebase components' registrar type as the app's obfuscated code names it
// (service.ComponentRegistrar): a source of components.
package service;

import com.google.firebase.components.OooO0O0_2;

import java.util.List;

public interface ComponentRegistrar {
    List<OooO0O0_2<?>> getComponents();
}
