/*
 * When a dialog is dismissed, posts an AdShowTask built from the held FullAdState and the number 5
 * to the UI thread through App.runOnUiThread.
 */
package app.dialog;

import android.content.DialogInterface;

import com.telrovik.voice.day.all.App;

import app.ad.state.FullAdState;
import app.ads.tasks.AdShowTask;

public final  class OnDismissPostFive implements DialogInterface.OnDismissListener {

 public OnDismissPostFive(FullAdState action) {
      this.action = action;
   }

@Override
    public final void onDismiss(DialogInterface dialog) {
      FullAdState param = OnDismissPostFive.this.action;
        App.runOnUiThread(new AdShowTask(param,5));
   }

   public final FullAdState action;
}
