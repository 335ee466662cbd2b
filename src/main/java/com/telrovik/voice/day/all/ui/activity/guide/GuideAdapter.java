/*
 * Serves a fixed list of prebuilt Views to a ViewPager and uses each View as its own page key, so
 * instantiate, destroy and isViewFromObject all refer to the same object.
 */
package com.telrovik.voice.day.all.ui.activity.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    public List<View> views;

    public GuideAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The View is returned as the key. It stays in the list after removal, so it can be added
        // again later.
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(this.views.get(position));
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
