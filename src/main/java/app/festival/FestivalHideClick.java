/*
 * Hides the clicked banner view and stores the festival's banner limit in the shared map, keyed by
 * festival id. It then saves the whole map.
 */
package app.festival;

import app.festival2.FestivalHelper;

import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

import java.util.Map;

// Hides the banner and stores the festival's banner limit.
public final class FestivalHideClick implements View.OnClickListener {
    public final View view;
    public final Map map;
    public final ResponseFestival response;

    public FestivalHideClick(View view, Map map, ResponseFestival response) {
        this.view = view;
        this.map = map;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        Map map = this.map;
        ResponseFestival response = this.response;
        view.setVisibility(View.GONE);
        // The limit is stored as the value itself rather than added to a count, so it replaces any
        // earlier entry for the same festival id.
        map.put(response.getFestivalId(), response.getFestivalBannerLimit());
        FestivalHelper.saveBannerCounts(map);
    }
}
