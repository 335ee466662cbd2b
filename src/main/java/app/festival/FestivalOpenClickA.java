/*
 * Click listener that reports its own fixed event and then opens the stored festival from the
 * stored activity. Both references are captured at construction and held for as long as the
 * listener lives.
 */
package app.festival;

import app.manager.AppEnvironment;

import app.festival2.FestivalHelper;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

// Reports the click and opens the festival.
public final class FestivalOpenClickA implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;

    public FestivalOpenClickA(Activity acty, ResponseFestival fest) {
        activity = acty;
        festival = fest;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ResponseFestival festival = this.festival;
        AppEnvironment.getInstance().getTracker();
        // The event is sent before opening, so it is recorded even if opening the festival then
        // throws.
        app.stats5.EventReporter.reportEvent(app.strings.StringLookup.lookup(-17542766469294L));
        FestivalHelper.openFestival(activity, festival);
    }
}
