/*
 * Click listener that sends a fixed analytics event and then opens the festival captured at
 * construction, using the captured activity.
 */
package app.festival;

import app.manager.AppEnvironment;

import app.festival2.FestivalHelper;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

// Reports the click and opens the festival.
public final class FestivalOpenClickD implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;
    public FestivalOpenClickD(Activity acty, ResponseFestival fest) { activity = acty; festival = fest; }
    @Override
    public final void onClick(View view) {
        Activity act = activity;
        ResponseFestival f = festival;
        AppEnvironment.getInstance().getTracker();
        // The event goes out before the festival opens, so it is recorded even when opening fails.
        app.stats5.EventReporter.reportEvent(app.strings.StringLookup.lookup(-17486931894446L));
        FestivalHelper.openFestival(act, f);
    }
}
