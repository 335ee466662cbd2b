// Stand-in for a Smaato SDK internal (com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl extends com.smaato.sdk.core.ad.BaseAdPresenter {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void forwardToCsmListener(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void handleImpressionTriggered(Object a0) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void handleStateChanged(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void handleTtlExpired(Object a0, Object a1) {
    }
}
