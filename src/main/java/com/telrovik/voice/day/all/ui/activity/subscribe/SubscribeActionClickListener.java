/*
 * Handles clicks for three unrelated targets, and the type passed at construction picks the case:
 * 0 toggles mute on a SubscribeVideoDActivity, 1 confirms a GetVttDialog, and any other value
 * dismisses a SettingDialog. The target is cast inside each case, so a target that does not match
 * the type makes onClick throw ClassCastException.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.vtt.GetVttDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;

public final class SubscribeActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SubscribeActionClickListener(Object target, int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onClick(View v){
        switch(type){
            case 0:{
                SubscribeVideoDActivity activity = (SubscribeVideoDActivity)target;
                // The new mute state is stored before it is applied. The player volume changes
                // only when a player exists, but the icon on backButton is updated either way.
                boolean muted = !activity.isMuted;
                activity.isMuted = muted;
                if(muted){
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
            case 1:{
                GetVttDialog dialog = (GetVttDialog)target;
                GetVttDialog.Builder builder = dialog.builder;
                // When remaining is zero or below, the click does nothing and the dialog stays
                // open.
                if(builder.remaining<=0){
                    return;
                }
                Action0 onConfirmAction = builder.onConfirmAction;
                // The dialog is dismissed only after a confirm action has run. With no action set,
                // it also stays open.
                if(onConfirmAction!=null){
                    onConfirmAction.call();
                    dialog.dismissSafely();
                    return;
                }
                return;
            }
            default:{
                SettingDialog dialog = (SettingDialog)target;
                int tag = SettingDialog.INITIAL_VALUE;
                dialog.dismissSafely();
            }
        }
    }
}
