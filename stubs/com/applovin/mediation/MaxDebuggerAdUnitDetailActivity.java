// Stand-in for AppLovin's mediation-debugger ad-unit detail page
// (com.applovin.mediation.MaxDebuggerAdUnitDetailActivity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
