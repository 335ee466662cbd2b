// Stand-in for AppLovin's mediation-debugger waterfall page
// (com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
