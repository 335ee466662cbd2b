/*
 * Hosts a recorder page and, depending on remote config and pro status, a VTT page in a pager with
 * two tab labels and an animated bottom indicator. initView builds the page list, reusing pages
 * the child fragment manager kept, and decides whether the second tab appears. It also sets the
 * indicator geometry and chooses between hiding the promo views, showing a festival icon or
 * playing a Lottie animation. onLazyLoad may add a banner ad, and switchTab moves between pages
 * unless the page being left must first offer a save dialog. onResume and onDestroy tear the ad
 * and promo views down again.
 */
package com.telrovik.voice.day.all.ui.fragment.record;

import dialogaction.DialogConfirmListener;

import app.data.DialogCancelListener;

import app.ads.tasks.ClickActionListener;

import app.festival2.FestivalHelper;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.ui.common.BaseLazyFragment;
import com.telrovik.voice.day.all.ui.dialog.SaveRecordDialog;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.view.BottomLineView;
import com.telrovik.voice.day.all.view.NoScrollViewPager;

import app.ad.state.BannerAdState;

import app.dialog3.BottomLineAnimatorUpdater;
import app.dialog3.BottomLineEndListener;

import ads.loader.AdManager;

import appupdate.MultiClickListener;
import appupdate.OnboardingClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.vtt.DelayedTabSwitch;

public class RecordFragment extends BaseLazyFragment {

    public static final int TAB_RECORD_INDEX = 0;
    public LottieAnimationView loadingAnimation;
    public TextView recordTab;
    public TextView vttTab;
    public BottomLineView tabIndicator;
    public NoScrollViewPager viewPager;
    public View vttTabDivider;
    public ArrayList fragments;
    /**
     * Index of the page switchTab last moved to. It starts at 0, so the recorder tab counts as
     * selected, and it decides which page's recordState is checked before leaving.
     */
    public int currentTab = 0;
    /**
     * Weak handles to the two child pages, read through get() by switchTab and onDestroy; the
     * fragments list holds the strong references.
     */
    public WeakReference<RecorderFragment> recorderFragment;
    public WeakReference<VTTFragment> vttFragment;
    public BannerAdState adBanner;
    public LinearLayout adContainer;

    @Override
    public final int getLayoutId() {
        return R.layout.im_size;
    }

    @Override
    public final void initView() {
        loadingAnimation = (LottieAnimationView) findViewById(R.id.alpha);
        adContainer = (LinearLayout) findViewById(R.id.mac);
        recordTab = (TextView) findViewById(R.id.sound);
        vttTab = (TextView) findViewById(R.id.vtt);
        tabIndicator = (BottomLineView) findViewById(R.id.bottom);
        vttTabDivider = findViewById(R.id.view_top);
        viewPager = (NoScrollViewPager) findViewById(R.id.voice_play);
        // Tạo và set fragment cho viewpager 
        fragments = new ArrayList(2);
        // Each child is held by its WeakReference and strongly by a local until the fragments list
        // holds it, as a WeakReference alone may be cleared before get().
        // After a recreation the pager's fragment manager gives back the pages it kept.
        String pageTag = "android:switcher:" + viewPager.getId() + ":";
        // FragmentPagerAdapter tags each page it adds with "android:switcher:", the pager id and
        // the item position, so lookups 0 and 1 find the recorder and VTT pages. A null result or
        // one of another class falls back to a new instance.
        Fragment restoredRecorder = getChildFragmentManager().findFragmentByTag(pageTag + 0);
        Fragment restoredVtt = getChildFragmentManager().findFragmentByTag(pageTag + 1);
        RecorderFragment recorder = restoredRecorder instanceof RecorderFragment
                ? (RecorderFragment) restoredRecorder : new RecorderFragment();
        VTTFragment vtt = restoredVtt instanceof VTTFragment ? (VTTFragment) restoredVtt : new VTTFragment();
        recorderFragment = new WeakReference<>(recorder);
        vttFragment = new WeakReference<>(vtt);
        fragments.add(recorder);
        // Defaults to showing the VTT page. If vttShowConfig is null or has too few
        // comma-separated parts, the exception is caught and this default stands. Pro users read
        // the second part and others the first, e.g. "0,1" shows the page to pro users and hides
        // it from others.
        boolean vttShowMode = true;
        try {
            String[] vttShowModeParts = RemoteAppConfig.vttShowConfig.split(",");
            if (UserManager.getInstance().isProUser()) { // pro
                vttShowMode = "1".equals(vttShowModeParts[1]);
            } else {// 非pro
                vttShowMode = "1".endsWith(vttShowModeParts[0]);
            }
        } catch (Exception e) {

        }
        // When hidden, only the recorder is in the list, so the adapter reports one page.
        if (vttShowMode) {
            fragments.add(vtt);
            vttTab.setVisibility(View.VISIBLE);
        } else {
            vttTab.setVisibility(View.GONE);
            vttTabDivider.setVisibility(View.GONE);
        }
        // The adapter keeps this same list, so clearing it in onDestroy also empties the adapter's
        // pages.
        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Once key_has_to_vtt is stored as true, the divider stays hidden even when the VTT tab is
        // shown.
        if (SharedPrefs.getInstance().getBoolean("key_has_to_vtt", false)) {
            vttTabDivider.setVisibility(View.GONE);
        }

        // Khởi tạo UI
        if (getActivity() != null) {
            BottomLineView indicator = tabIndicator;
            // The first tab's span runs from 0 to 105dp and the second's from 113 to 263dp.
            // fromStart and fromEnd place the indicator under the first tab before any switch.
            int firstEnd = ScreenUtils.dp2px(getActivity(), 105.0F);
            int secondStart = ScreenUtils.dp2px(getActivity(), 113.0F);
            int secondEnd = ScreenUtils.dp2px(getActivity(), 263.0F);
            indicator.firstStart = 0;
            indicator.firstEnd = firstEnd;
            indicator.secondStart = secondStart;
            indicator.secondEnd = secondEnd;
            indicator.fromStart = 0;
            indicator.fromEnd = firstEnd;
            indicator.postInvalidate();
        }

        recordTab.setOnClickListener(new MultiClickListener(this, 3));
        vttTab.setOnClickListener(new OnboardingClickListener(this, 2));

        // Pro users see neither the animation nor the container. Others see the festival icon in
        // adContainer when one exists, otherwise the Lottie animation.
        if (App.checkProStatus()) {
            loadingAnimation.cancelAnimation();
            loadingAnimation.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        } else {
            if (FestivalHelper.getIconFestival() != null && getActivity() != null) {
                adContainer.setVisibility(View.VISIBLE);
                FestivalHelper.showFestivalIcon(getActivity(), adContainer);
                loadingAnimation.cancelAnimation();
                loadingAnimation.setVisibility(View.GONE);
            } else {
                loadingAnimation.setVisibility(View.VISIBLE);
                loadingAnimation.playAnimation();
                adContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void onLazyLoad() {
        loadingAnimation.setOnClickListener(new ClickActionListener(this, 2));
        boolean isPrivate = SharedPrefs.getInstance().getBoolean("key_has_click_record", false);
        // adBanner stays null unless key_has_click_record is true, and that null is what onResume
        // and onDestroy pass on.
        if (isPrivate) {
            RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.img_ic_clear);
            // The state starts unshown with no banner view and names the container that
            // showBannerAd is handed.
            adBanner = new BannerAdState();
            adBanner.placementId = "normalBanner_mix";
            adBanner.shown = false;
            adBanner.container = bannerContainer;
            adBanner.bannerView = null;
            AdManager.showBannerAd(getActivity(), adBanner);
        }
    }


    public final void switchTab(int tabIndex) {
        // Reselecting the current tab returns early, so no dialog, restyle or animation runs.
        if (currentTab == tabIndex) {
            return;
        }
        // ask to save an unfinished recording before leaving its tab
        if (currentTab == TAB_RECORD_INDEX) {
            // Any recordState other than 3 keeps the user where they are: the dialog is shown and
            // the method returns with currentTab and the pager unchanged. Each page gets a
            // different save action.
            if (recorderFragment.get().recordState != 3) {
                SaveRecordDialog dialog = new SaveRecordDialog(getActivity());
                dialog.onSaveAction = new DialogCancelListener(this, 2);
                dialog.show();
                return;
            }
        } else if (currentTab == 1) {
            if (vttFragment.get().recordState != 3) {
                SaveRecordDialog dialog = new SaveRecordDialog(getActivity());
                dialog.onSaveAction = new DialogConfirmListener(this);
                dialog.show();
                return;
            }
        }

        // The selected tab gets 20sp dark text and the other 16sp grey text.
        if (tabIndex == 0) {
            recordTab.setTextSize(20);
            recordTab.setTextColor(Color.parseColor("#10131E"));
            vttTab.setTextSize(16);
            vttTab.setTextColor(Color.parseColor("#666666"));
        } else {
            recordTab.setTextSize(16);
            recordTab.setTextColor(Color.parseColor("#666666"));
            vttTab.setTextSize(20);
            vttTab.setTextColor(Color.parseColor("#10131E"));
        }
        // slide the indicator from the other tab to the selected one
        BottomLineView indicator = tabIndicator;
        // A running slide is paused and cancelled first so two animators never drive the indicator
        // at once.
        if (indicator.animating) {
            indicator.animator.pause();
            indicator.animator.cancel();
        }
        // The slide starts from the tab being left: for index 0 from the second tab's span, for
        // any other index from the first's. Switching to tab 1, for example, starts from
        // firstStart to firstEnd.
        indicator.fromStart = tabIndex == 0 ? indicator.secondStart : indicator.firstStart;
        indicator.fromEnd = tabIndex == 0 ? indicator.secondEnd : indicator.firstEnd;
        // The animator runs from 0 to 2 over 500 ms, and each frame's value goes to
        // BottomLineAnimatorUpdater together with tabIndex.
        indicator.animator = ValueAnimator.ofFloat(0.0F, 2.0F);
        indicator.animator.setDuration(500L);
        indicator.animator.addUpdateListener(new BottomLineAnimatorUpdater(indicator, tabIndex));
        indicator.animator.start();
        indicator.animating = true;
        indicator.animator.addListener(new BottomLineEndListener(indicator));
        // currentTab changes only after every check has passed, so an abandoned switch leaves it
        // as it was.
        currentTab = tabIndex;
        viewPager.setCurrentItem(tabIndex);
    }

    public final void postDelayed(String tab, int delay) {
        // Hands a DelayedTabSwitch holding this fragment, tab and 0 to App.postDelayed, to run
        // after delay.
        App.postDelayed(new DelayedTabSwitch(this, tab, 0), delay);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdManager.destroyBannerAd(adBanner);
        // The child pages' onDestroy is called directly, and only while their weak references
        // still resolve.
        if (recorderFragment != null && recorderFragment.get() != null) {
            recorderFragment.get().onDestroy();
        }
        if (vttFragment != null && vttFragment.get() != null) {
            vttFragment.get().onDestroy();
        }
        if (fragments != null) {
            // Clearing the shared list also leaves RecordPagerAdapter with no pages.
            fragments.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the user has turned pro since initView, resuming removes the banner, the animation
        // and the promo container. Each view is touched only if it is set and visible.
        if (App.checkProStatus()) {
            AdManager.destroyBannerAd(adBanner);
            if (loadingAnimation != null && loadingAnimation.getVisibility() == View.VISIBLE) {
                loadingAnimation.cancelAnimation();
                loadingAnimation.setVisibility(View.GONE);
            }

            if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Serves pages straight from the list it was given, so its count follows that list: 1 or 2
     * pages after initView and 0 once onDestroy clears it.
     */
    public static final class RecordPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        public RecordPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public final Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
    }
}
