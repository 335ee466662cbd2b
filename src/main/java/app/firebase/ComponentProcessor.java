/*
 * Takes the components a registrar reports and returns them in the same order in a new list. Any
 * component whose OooO00o field is set is rebuilt with the same fields, except that the sixth
 * constructor argument becomes a ComponentNameWrapper built from that field and the original
 * component.
 */
package app.firebase;

import app.component.ComponentNameWrapper;

import service.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentProcessor implements com.google.firebase.components.OooOO0_2 {

    /**
     * Replaces each named component with a copy whose factory is wrapped together with the component name.
     */
    @Override
    public final List<com.google.firebase.components.OooO0O0_2<?>> OooO00o(final ComponentRegistrar componentRegistrar) {
        final ArrayList<com.google.firebase.components.OooO0O0_2<?>> components = new ArrayList<>();
        for (com.google.firebase.components.OooO0O0_2<?> component : componentRegistrar.getComponents()) {
            // A component with a null OooO00o is added as it is, without a wrapper.
            if (component.OooO00o != null) {
                component = new com.google.firebase.components.OooO0O0_2(component.OooO00o, component.OooO0O0, component.OooO0OO, component.OooO0Oo, component.OooO0o0,
                        new ComponentNameWrapper(component.OooO00o, component), component.OooO0oO);
            }
            components.add(component);
        }

        // The registrar's own collection is not modified, because each rebuilt component is a new
        // object.
        return components;
    }
}
