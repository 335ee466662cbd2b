// Stand-in for Mintegral's media view base (com.mbridge.msdk.nativex.view.BaseMBMediaView): shows
// a plain "Ad" box for the campaign.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;

public class BaseMBMediaView extends FrameLayout {
    private Campaign campaign;

    public BaseMBMediaView(Context context) {
        super(context);
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFF283593);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
