// Stand-in for the one Firebase components registrar the app's obfuscated code lists
// (serviceimpl.ComponentRegistrarImpl); it registers no components here.
package serviceimpl;

import com.google.firebase.components.OooO0O0_2;

import java.util.Collections;
import java.util.List;

import service.ComponentRegistrar;

public class ComponentRegistrarImpl implements ComponentRegistrar {
    @Override
    public List<OooO0O0_2<?>> getComponents() {
        return Collections.emptyList();
    }
}
