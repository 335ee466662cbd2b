// Stand-in for IronSource's test-suite page (com.ironsource.mediationsdk.testSuite.TestSuiteActivity):
// only the members the app's merged classes call.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public class TestSuiteActivity extends Activity {
    private ViewGroup container;

    public ViewGroup getContainer() {
        return container;
    }

    /** Internal close step: finishes the page. */
    public static void OooO00o(TestSuiteActivity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** Internal back step: finishes the page. */
    public static void OooO0O0(TestSuiteActivity activity) {
        OooO00o(activity);
    }
}
