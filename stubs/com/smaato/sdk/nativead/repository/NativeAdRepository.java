// Stand-in for Smaato's native ad repository (com.smaato.sdk.nativead.repository.NativeAdRepository):
// only the internal steps that hand a load result or error to the waiting consumer.
package com.smaato.sdk.nativead.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;

public final class NativeAdRepository {
    private NativeAdRepository() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO(Consumer consumer, Exception error) {
        if (consumer != null) {
            consumer.accept(error);
        }
    }

    /** Hands a loaded response to the waiting consumer. */
    @SuppressWarnings("unchecked")
    public static void OooO0O0(Consumer consumer, NativeAdResponse response) {
        if (consumer != null) {
            consumer.accept(response);
        }
    }

    /** Hands a loaded response to the waiting consumer (the path the app's CallbackTask runs). */
    public static void OooO0OO(Consumer consumer, NativeAdResponse response) {
        OooO0O0(consumer, response);
    }

    /** Hands a load failure to the waiting consumer. */
    public static void OooO0Oo(Consumer consumer, AdLoaderException error) {
        OooO(consumer, error);
    }

    /** Hands a loaded response to the waiting consumer (a second delivery path of the SDK). */
    public static void OooOO0O(Consumer consumer, NativeAdResponse response) {
        OooO0O0(consumer, response);
    }

    /** Shows a loaded image in its view. */
    public static void OooO0o0(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /** Hands a loaded response to the waiting consumer (the path of the app's OooOO0_2). */
    public static void OooO00o(Consumer consumer, NativeAdResponse response) {
        OooO0O0(consumer, response);
    }
}
