/*
 * Click listener whose type picks the case: 0 flips the mute flag of a SubscribeVideoBActivity,
 * and any other value dismisses a RateV2Dialog. The target is cast inside each case, so it must
 * match the type given to the constructor.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

public final class SubscribeClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SubscribeClickHandler(Object target, int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onClick(View v){
        switch(type){
            case 0:{
                SubscribeVideoBActivity activity = (SubscribeVideoBActivity)target;
                activity.isMuted=!activity.isMuted;
                // The flag is flipped first and then read back, so switching to muted gives volume
                // 0 and the sound-off icon. The volume is left alone when no player exists, but
                // the icon always changes.
                if(activity.isMuted){
                    if(activity.videoPlayer!=null){
                        activity.videoPlayer.setVolume(0F, 0F);
                    }
                    activity.backButton.setImageResource(R.mipmap.ic_sub_sound_off);
                }else{
                    if(activity.videoPlayer!=null){
                        activity.videoPlayer.setVolume(1F, 1F);
                    }
                    activity.backButton.setImageResource(R.mipmap.ic_sub_sound_on);
                }
                return;
            }
            default:{
                RateV2Dialog dialog = (RateV2Dialog)target;
                int tag = RateV2Dialog.DEFAULT_VALUE;
                dialog.dismiss();
            }
        }
    }
}
