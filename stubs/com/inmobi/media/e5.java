// Stand-in for InMobi's internal event logger com.inmobi.media.e5 (obfuscated): writes to
// Android's debug log.
package com.inmobi.media;

import android.util.Log;

public class e5 {
    public void b(String tag, String message) {
        Log.i(tag, message);
    }

    public void c(String tag, String message) {
        Log.d(tag, message);
    }
}
