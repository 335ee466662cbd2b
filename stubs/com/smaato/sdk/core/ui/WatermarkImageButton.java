// Stand-in for Smaato's watermark button (com.smaato.sdk.core.ui.WatermarkImageButton): only the members the app's merged classes call.
package com.smaato.sdk.core.ui;

public class WatermarkImageButton {
    /** Internal click step; the stand-in button has no watermark page to open. */
    public static void OooO00o(WatermarkImageButton button, android.view.View view) {
    }
}
