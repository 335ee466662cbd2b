// Stand-in for IronSource's internal network state listener com.ironsource.n2 (obfuscated in the
// SDK): subclasses receive connection changes; the stand-in never reports any by itself.
package com.ironsource;

import android.content.Context;

import org.json.JSONObject;

public abstract class n2 {
    public final JSONObject params;
    public final Context context;

    public n2(JSONObject params, Context context) {
        this.params = params;
        this.context = context;
    }

    /** The connection is lost. */
    public abstract void a();

    /** The connection changed to the given type. */
    public abstract void a(String type, JSONObject connectionInfo);

    /** Details of the current connection of the given type. */
    public abstract void b(String type, JSONObject connectionInfo);
}
