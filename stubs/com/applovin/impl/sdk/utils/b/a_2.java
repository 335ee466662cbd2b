// Stand-in for AppLovin's internal activity-created callback type com.applovin.impl.sdk.utils.b.a
// (obfuscated).
package com.applovin.impl.sdk.utils.b;

import android.app.Activity;

public interface a_2 {
    void onActivityCreated(Activity activity);
}
