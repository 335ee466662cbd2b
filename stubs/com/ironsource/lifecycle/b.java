// Stand-in for IronSource's internal app-lifecycle manager com.ironsource.lifecycle.b (obfuscated
// in the SDK): holds the registered lifecycle listeners that the app's LifecycleBroadcast
// runnables walk.
package com.ironsource.lifecycle;

import com.ironsource.j9;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    public final List<j9> OooOO0 = new CopyOnWriteArrayList<>();
}
