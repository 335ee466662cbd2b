// Stand-in for MobileFuse's full-screen content controller
// (com.mobilefuse.sdk.fullscreen.BaseContentController): only the members the app's merged
// classes call.
package com.mobilefuse.sdk.fullscreen;

public class BaseContentController {
    /** Receives the controller's content events. */
    public interface ContentListener {
    }

    /** The listener the last close was handed to, or null. */
    public ContentListener contentListener;

    /** Internal step of the SDK: the full-screen content closed; records the listener told of it. */
    public static void OooO00o(BaseContentController controller, ContentListener listener) {
        controller.contentListener = listener;
    }
}
