// Stand-in for Firebase components' monitoring factory as the app's obfuscated code names it
// (app.component.ComponentNameWrapper): builds the named component through its own factory.
package app.component;

import com.google.firebase.components.OooO0O0_2;
import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;

public final class ComponentNameWrapper implements OooO_2 {
    public final String name;
    public final OooO0O0_2<?> component;

    public ComponentNameWrapper(String name, OooO0O0_2<?> component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object OooO00o(OooO0OO_2 container) {
        return component.OooO0o.OooO00o(container);
    }
}
