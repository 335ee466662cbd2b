// Stand-in for IronSource's internal test-suite web holder (com.ironsource.yc, obfuscated in the
// SDK): only the members the app's merged classes use.
package com.ironsource;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.lang.ref.WeakReference;

public class yc {
    public ViewGroup OooO0OO;
    public View OooO0Oo;
    private WeakReference<TestSuiteActivity> activity = new WeakReference<>(null);

    public TestSuiteActivity OooO00o() {
        return activity.get();
    }
}
