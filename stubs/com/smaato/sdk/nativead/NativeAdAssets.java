// Stand-in for Smaato's native assets (com.smaato.sdk.nativead.NativeAdAssets): plain texts, a
// solid icon and one solid main image.
package com.smaato.sdk.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public class NativeAdAssets {
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable drawable() {
            return drawable;
        }
    }

    private final String adSpaceId;

    NativeAdAssets(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public String title() {
        return "Sample ad";
    }

    public String text() {
        return "A plain test ad from the Smaato stand-in (" + adSpaceId + ").";
    }

    public String sponsored() {
        return "Sponsored";
    }

    public String cta() {
        return "Open";
    }

    public Image icon() {
        return new Image(new ColorDrawable(0xFFFF9800));
    }

    public List<Image> images() {
        return Collections.singletonList(new Image(new ColorDrawable(0xFFE65100)));
    }
}
