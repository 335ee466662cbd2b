/*
 * Click listener that reports an event under its own constant key and then opens the captured
 * festival in the captured activity. Both references are fixed at construction.
 */
package app.festival;

import app.manager.AppEnvironment;

import app.festival2.FestivalHelper;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

// Reports the click and opens the festival.
public final class FestivalOpenClickB implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;

    public FestivalOpenClickB(Activity acty, ResponseFestival fest) {
        activity = acty;
        festival = fest;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ResponseFestival festival = this.festival;
        AppEnvironment.getInstance().getTracker();
        // Reporting comes first, so the event is logged even when openFestival fails.
        app.stats5.EventReporter.reportEvent(app.strings.StringLookup.lookup(-17654435618990L));
        FestivalHelper.openFestival(activity, festival);
    }
}
