/*
 * Shows the recording settings screen. initViews looks up each row and its value text;
 * initListeners fills those texts from SharedPrefs and RecordUtils, attaches click handlers, binds
 * the keep-screen-on switch and requests a banner ad. The BannerAdState built there is kept in
 * adConfig, so onResume can drop the banner once the user is pro and onDestroy can release it. The
 * subscribe row is hidden in both initViews and onResume when the user is pro or extra feature 1
 * is off.
 */
package com.telrovik.voice.day.all.ui.fragment.setting;

import app.ads.tasks.ClickActionListener;
import app.player.listeners.LabelOrFeedbackClick;
import app.player.listeners.MoreNewsClickListener;
import app.player.listeners.VttSpeedOrAboutClick;
import app.inappreview.ActionClickListener;
import app.inappreview.DialogClickListener;
import app.inappreview.SettingsClickListener;
import app.ad.state.BannerAdState;
import app.codec.TextTable;
import ads.loader.AdManager;
import appupdate.ClickHandler;
import appupdate.GuideNextClickListener;
import appupdate.MultiClickListener;
import appupdate.OnboardingClickListener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mobilefuse.sdk.mraid.SettingsShareClickListener;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseLazyFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.ProFeatureGate;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import language.LanguageClickListener;

public class SettingFragment extends BaseLazyFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Uses the view fields assigned in initViews, so those must be found before this runs; each
     * click listener is given this fragment and an integer.
     */
    @Override
    public final void initListeners() {
        themeItem.setOnClickListener(new MoreNewsClickListener(this, 2));
        languageItem.setOnClickListener(new LanguageClickListener(this, 1));
        shareItem.setOnClickListener(new SettingsShareClickListener(this, 1));
        aboutItem.setOnClickListener(new VttSpeedOrAboutClick(this, 1));
        feedbackItem.setOnClickListener(new LabelOrFeedbackClick(this, 1));
        subscribeView.setOnClickListener(new ClickActionListener(this, 3));

        // Quality defaults to 2 when unset. Values 1, 2 and 3 map to hi-fi, high and medium, and
        // any other value, such as 0 or 4, shows low. Each label falls back to an English literal
        // when the fragment has no activity.
        int qualityLevel = SharedPrefs.getInstance().getInt(TextTable.toText(-28539898386154L), 2);
        String qualityName;
        switch (qualityLevel) {
            case 1:
                qualityName = getActivity() == null ? "HI-FI" : getActivity().getString(R.string.setting_quality_hifi);
                break;
            case 2:
                qualityName = getActivity() == null ? "High Quality" : getActivity().getString(R.string.setting_quality_high);
                break;
            case 3:
                qualityName = getActivity() == null ? "Medium Quality" : getActivity().getString(R.string.setting_quality_medium);
                break;
            default:
                qualityName = getActivity() == null ? "Low Quality" : getActivity().getString(R.string.setting_quality_low);
                break;
        }
        qualityText.setText(qualityName);
        qualityItem.setOnClickListener(new GuideNextClickListener(this, 2));

        // Integer division truncates, so a sample rate of 44100 shows as 44kHz.
        sampleRateText.setText(RecordUtils.getSampleRate() / 1000 + "kHz");
        sampleRateItem.setOnClickListener(new MultiClickListener(this, 4));

        // MP3 is the label for any format code other than 16, 17, 18 or 20.
        String formatName = "MP3";
        switch (RecordUtils.getFileFormat()) {
            case 16:
                formatName = "WAV";
                break;
            case 20:
                formatName = "M4A";
                break;
            case 17:
                formatName = "AAC";
                break;
            case 18:
                formatName = "AMR";
                break;
        }
        formatText.setText(formatName);
        formatItem.setOnClickListener(new OnboardingClickListener(this, 3));

        String channelName;
        // Mic source 33 shows main and 34 shows camera; any other code shows default.
        switch (RecordUtils.getMicSource()) {
            case 33:
                channelName = getActivity() == null ? "Main" : getActivity().getString(R.string.setting_mic_main);
                break;
            case 34:
                channelName = getActivity() == null ? "Camera" : getActivity().getString(R.string.setting_mic_camera);
                break;
            default:
                channelName = getActivity() == null ? "Default" : getActivity().getString(R.string.setting_mic_default);
                break;
        }
        channelText.setText(channelName);
        channelItem.setOnClickListener(new ClickHandler(this, 2));

        storageText.setText(RecordUtils.getStoragePath(getActivity()));
        storageItem.setOnClickListener(new DialogClickListener(this, 2));

        // Integer division again: 128000 shows 128kbps and 127999 shows 127kbps.
        int bitRate = RecordUtils.getBitrate() / 1000;
        bitrateText.setText(bitRate + "kbps");
        bitrateItem.setOnClickListener(new ActionClickListener(this, 2));

        String mcName;
        // 48 表示单声道，其余为立体声
        switch (RecordUtils.getChannels()) {
            case 48:
                mcName = getActivity() == null ? "Mono" : getActivity().getString(R.string.setting_channels_mono);
                break;
            default:
                mcName = getActivity() == null ? "Stereo" : getActivity().getString(R.string.setting_channels_stereo);
                break;
        }
        channelsText.setText(mcName);
        channelsItem.setOnClickListener(new SettingsClickListener(this, 3));

        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not rewrite the preference or report a click.
        screenOnSwitch.setChecked(RecordUtils.isKeepScreenOn());
        screenOnSwitch.setOnCheckedChangeListener(new ScreenOnCheckListener());

        RelativeLayout adContainer = (RelativeLayout) findView(R.id.adl);
        // This is a fresh banner state with no view yet and shown set to false; keeping it in
        // adConfig lets onResume and onDestroy pass the same object back to AdManager.
        adConfig = new BannerAdState();
        adConfig.placementId = "normalBanner_mix";
        adConfig.shown = false;
        adConfig.container = adContainer;
        adConfig.bannerView = null;
        AdManager.showBannerAd(getActivity(), adConfig);
    }

    /**
     * Caches every row and value view from the fragment layout. The value views are cast to
     * TextView and the switch to SwitchCompat, so the layout ids must match those types.
     */
    @Override
    public final void initViews() {
        subscribeView = findView(R.id.action);
        qualityItem = findView(R.id.setting_quality);
        qualityText = (TextView) findView(R.id.q);
        sampleRateItem = findView(R.id.setting_sample_rate);
        sampleRateText = (TextView) findView(R.id.s);
        formatItem = findView(R.id.setting_file);
        formatText = (TextView) findView(R.id.f);
        channelItem = findView(R.id.setting_mic);
        channelText = (TextView) findView(R.id.m);
        storageItem = findView(R.id.setting_storage);
        storageText = (TextView) findView(R.id.name);
        bitrateItem = findView(R.id.setting_bitrate);
        bitrateText = (TextView) findView(R.id.b);
        channelsItem = findView(R.id.setting_mc);
        channelsText = (TextView) findView(R.id.mc);
        screenOnSwitch = (SwitchCompat) findView(R.id.switch_view);
        themeItem = findView(R.id.setting_theme);
        languageItem = findView(R.id.setting_language);
        feedbackItem = findView(R.id.setting_feedback);
        shareItem = findView(R.id.setting_share);
        aboutItem = findView(R.id.setting_about);

        // The subscribe entry stays hidden for pro users or when extra feature 1 is disabled.
        if (App.checkProStatus() || !ProFeatureGate.isExtraFeatureEnabled
                (1)) {
            subscribeView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecked on each resume, so a user who became pro while away loses the banner on
        // returning.
        if (App.checkProStatus()) {
            AdManager.destroyBannerAd(adConfig);
        }
        // Same rule as initViews, applied again on each resume.
        if (App.checkProStatus() || !ProFeatureGate.isExtraFeatureEnabled
                (1)) {
            if (subscribeView != null) {
                subscribeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases whatever banner state initListeners stored in adConfig.
        AdManager.destroyBannerAd(adConfig);
    }

    /**
     * View references are assigned in initViews and read by initListeners and onResume.
     */
    public View subscribeView;
    public View qualityItem;
    public TextView qualityText;
    public View sampleRateItem;
    public TextView sampleRateText;
    public View formatItem;
    public TextView formatText;
    public View channelItem;
    public TextView channelText;
    public View storageItem;
    public TextView storageText;
    public View bitrateItem;
    public TextView bitrateText;
    public View channelsItem;
    public TextView channelsText;
    public SwitchCompat screenOnSwitch;
    public View themeItem;
    public View languageItem;
    public View feedbackItem;
    public View shareItem;
    public View aboutItem;
    public BannerAdState adConfig;
}
