// Stand-in for IronSource's banner container (com.ironsource.mediationsdk.IronSourceBannerLayout).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    boolean destroyed;
    private BannerListener bannerListener;

    private ISBannerSize size = ISBannerSize.BANNER;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    IronSourceBannerLayout(Context context, ISBannerSize size) {
        super(context);
        this.size = size;
    }

    /** The plain creative: a solid box with the word "Ad" in the banner's size. */
    void showAd() {
        removeAllViews();
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setTextColor(Color.WHITE);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.rgb(123, 31, 162));
        float density = getResources().getDisplayMetrics().density;
        addView(box, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density), Gravity.CENTER));
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
