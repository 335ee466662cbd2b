// Stand-in for IronSource's internal app-lifecycle listener com.ironsource.j9 (obfuscated in the
// SDK): the three callbacks the app's LifecycleBroadcast runnables send.
package com.ironsource;

public interface j9 {
    void a();

    void c();

    void d();
}
