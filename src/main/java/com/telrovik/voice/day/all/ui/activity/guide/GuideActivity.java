/*
 * Builds a three-page onboarding pager. initView puts a custom scroller into the NoScrollViewPager
 * through reflection, then inflates the three page layouts. It gives each tappable view a
 * ScaleTouchListener and a click listener built with this activity. Last, it hands the page list
 * to GuideAdapter and reports a display event for the first page. The adapter shares the pages
 * list by reference, so the list order is the swipe order.
 */
package com.telrovik.voice.day.all.ui.activity.guide;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.StatusBarUtils;
import com.telrovik.voice.day.all.view.NoScrollViewPager;
import com.telrovik.voice.day.all.view.ViewPageScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.stats5.EventReporter;

import app.dialog3.ScaleTouchListener;

import appupdate.GuideNextClickListener;
import appupdate.MultiClickListener;
import appupdate.OnboardingClickListener;
import appupdate.ActionClickListener;
import appupdate.ClickHandler;

public class GuideActivity extends BaseActivity {
    public static final int START_PAGE = 0;
    public LayoutInflater inflater;
    public final ArrayList<View> pages = new ArrayList<>();
    public NoScrollViewPager viewPager;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public final void initView() {
        this.viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        ViewPageScroller scroller = new ViewPageScroller(this);
        // The duration is set before the scroller is installed, so the pager uses it from its
        // first page change.
        scroller.scrollDuration = 500;
        // swap in the custom scroller to control the page change speed
        try {
            // ViewPager keeps its scroller in a private field, so it is replaced through
            // reflection. If the lookup or the write fails, the exception is only printed and the
            // pager keeps its default scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this.viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.inflater = LayoutInflater.from(this);
        // Clearing first keeps a repeated initView from adding the pages twice.
        this.pages.clear();
        // Pages are added as guide_1, guide_3, guide_2, and this list order sets pager positions 0
        // to 2, not the layout names.
        View page1 = this.inflater.inflate(R.layout.page_guide_1, null);
        View button1 = page1.findViewById(R.id.btn);
        ((TextView) page1.findViewById(R.id.skip)).setVisibility(View.GONE);
        button1.setOnTouchListener(new ScaleTouchListener());
        button1.setOnClickListener(new GuideNextClickListener(this, 0));
        this.pages.add(page1);
        View page2 = this.inflater.inflate(R.layout.page_guide_3, null);
        View button2 = page2.findViewById(R.id.btn);
        button2.setOnTouchListener(new ScaleTouchListener());
        button2.setOnClickListener(new MultiClickListener(this, 0));
        this.pages.add(page2);
        View page3 = this.inflater.inflate(R.layout.page_guide_2, null);
        View button3 = page3.findViewById(R.id.btn);
        // The last page has three tappable views, each with its own listener class.
        View or1 = (TextView) page3.findViewById(R.id.or1);
        View or2 = (TextView) page3.findViewById(R.id.or2);
        button3.setOnTouchListener(new ScaleTouchListener());
        button3.setOnClickListener(new OnboardingClickListener(this, 0));
        or1.setOnTouchListener(new ScaleTouchListener());
        or1.setOnClickListener(new ClickHandler(this, 0));
        or2.setOnTouchListener(new ScaleTouchListener());
        or2.setOnClickListener(new ActionClickListener(this, 0));
        this.pages.add(page3);
        this.viewPager.setAdapter(new GuideAdapter(this.pages));
        // Reports guide_page_1 because position 0 is what shows when the activity opens.
        EventReporter.reportEventWithTwoValues("normal_page", "guide_page", "guide_page_1", "interaction", "display");
    }

    @Override
    public final void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.parseColor("#FFFFFF"), true);
    }
}
