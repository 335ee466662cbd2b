// Stand-in for Firebase components' registrar processor as the app's obfuscated code names it
// (components.OooOO0_2): turns a registrar into the components to register.
package com.google.firebase.components;

import java.util.List;

public interface OooOO0_2 {
    List<OooO0O0_2<?>> OooO00o(service.ComponentRegistrar registrar);
}
