// Stand-in for AppLovin's mediation-debugger waterfall keywords page
// (com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}
