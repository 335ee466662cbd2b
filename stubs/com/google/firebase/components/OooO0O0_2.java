// Stand-in for Firebase components' component description as the app's obfuscated code names it
// (components.OooO0O0_2): a name, the interfaces it provides, its dependencies, how it is
// instantiated, its type, its factory and the events it publishes.
package com.google.firebase.components;

import java.util.Set;

public final class OooO0O0_2<T> {
    public final String OooO00o;
    public final Set OooO0O0;
    public final Set OooO0OO;
    public final int OooO0Oo;
    public final int OooO0o0;
    public final OooO_2 OooO0o;
    public final Set OooO0oO;

    public OooO0O0_2(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
                     OooO_2 factory, Set publishedEvents) {
        this.OooO00o = name;
        this.OooO0O0 = providedInterfaces;
        this.OooO0OO = dependencies;
        this.OooO0Oo = instantiation;
        this.OooO0o0 = type;
        this.OooO0o = factory;
        this.OooO0oO = publishedEvents;
    }
}
