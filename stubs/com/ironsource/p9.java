// Stand-in for IronSource's internal ad unit listener com.ironsource.p9 (obfuscated in the SDK):
// b gets a loaded file's message, a a failure's.
package com.ironsource;

import org.json.JSONObject;

public interface p9 {
    void a(o9 ad, JSONObject failure);

    void b(o9 ad, JSONObject loaded);
}
