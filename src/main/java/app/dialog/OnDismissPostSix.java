/*
 * When a dialog is dismissed, posts an o000O_2 task built from the held RewardedAdState and the
 * number 6 to the UI thread through App.runOnUiThread.
 */
package app.dialog;

import android.content.DialogInterface;

import com.applovin.exoplayer2.callbacks.o000O_2;
import com.telrovik.voice.day.all.App;

import app.ad.state.RewardedAdState;

public final  class OnDismissPostSix implements DialogInterface.OnDismissListener {

   public OnDismissPostSix(RewardedAdState action) {
      this.action = action;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      RewardedAdState param = OnDismissPostSix.this.action;
        App.runOnUiThread(new o000O_2(param,6));
   }

   public final RewardedAdState action;
}
