/*
 * Bundles unrelated callbacks into one class: the int type picks the behaviour, and the target
 * object is cast to the class that behaviour needs. The one-argument call either reloads a native
 * ad after an error (type 1) or applies a chosen setting item to a settings screen (any other
 * type). The no-argument call sets a play activity's speed (type 2) or, for types other than 0 and
 * 2, deletes a list fragment's selected records from the screen, the disk and the database.
 * launchUrl hands the target, as a String, to the link resolver. Each branch casts without
 * checking, so a type paired with the wrong target throws ClassCastException.
 */
package com.github.dranorix.activity;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.platform.nativead.NativeCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ad.skip.AdController;
import ad.skip.AdState;

import app.codec.StringDecoder;
import app.codec.TextTable;
import app.db.manager.DbOperations;
import settings.SettingItem;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchActionDispatcher implements MiddleAction0, Action1, Action0, UrlLauncher {
    /**
     * Chooses the branch in each callback method; it is fixed at construction, so one instance
     * always runs the same branch.
     */
    public final int type;
    /**
     * Object the chosen branch acts on; its runtime class must match what that branch casts it to.
     */
    public final Object target;

    public SwitchActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call(Object object) {
        switch (this.type) {
            case 1:
                NativeCustom nativeCustom = (NativeCustom) this.target;
                Throwable th = (Throwable) object;
                // The target must be non-null here; checkNotNull throws before onDestroy is
                // reached otherwise.
                Intrinsics.checkNotNull(nativeCustom, StringDecoder.decode(-24028536242774L));
                StringDecoder.decode(-24058601013846L);
                th.getMessage();
                AdController adController = AdState.Companion.getInstance().adController;
                // The current native ad is torn down before a new load is requested with its
                // existing loader and request.
                nativeCustom.onDestroy();
                // Load exceptions are only printed, so a failing reload does not propagate out of
                // the callback.
                try {
                    nativeCustom.getLoader().loadAd(nativeCustom.getRequest());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                SettingItem settingItem = (SettingItem) object;
                // A null item leaves both the label and the stored value unchanged.
                if (settingItem != null) {
                    settingFragment.bitrateText.setText(settingItem.label);
                    int i = settingItem.value;
                    // The item's int value is stored through SharedPrefs under a fixed key, while
                    // the label only updates the visible text.
                    SharedPrefs.getInstance().putInt(TextTable.toText(-29171258578666L), i);
                }
                return;
        }
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                Activity browserActivity = (BrowserActivity) this.target;
                browserActivity.isDestroyed();
                return;
            case 2:
                VttPlayActivity vttPlayActivity = (VttPlayActivity) this.target;
                RecordPlayer.getInstance().setSpeed(vttPlayActivity.playbackSpeed);
                return;
            default:
                ListenFragment listenFragment = (ListenFragment) this.target;
                // Only records still in the fragment's list are removed; a duplicate selection
                // fails the contains check after its first removal, so each record is deleted at
                // most once.
                for (Record record : (ArrayList<Record>) listenFragment.adapter.selectedRecords) {
                    if (listenFragment.records.contains(record)) {
                        listenFragment.adapter.remove(record);
                        listenFragment.records.remove(record);
                        File file = new File(record.getLocalPath());
                        if (file.exists()) {
                            file.delete();
                        }
                        // The cover file is removed only for records with a custom cover, since
                        // default covers have no file of their own to delete.
                        if (!record.useDefaultCover()) {
                            File coverFile = new File(record.getCoverUrl());
                            if (coverFile.exists()) {
                                coverFile.delete();
                            }
                        }
                        // The database row is removed after the record's files.
                        DbOperations.deleteRecord(record);
                    }
                }
                RecordAdapter adapter = listenFragment.adapter;
                ArrayList arrayList = adapter.selectedRecords;
                // Clearing the selection and leaving edit mode happen only when the selection list
                // is non-null, and notifyDataSetChanged then redraws every row.
                if (arrayList != null) {
                    arrayList.clear();
                    adapter.editMode = false;
                    adapter.notifyDataSetChanged();
                }
                ArrayList records = listenFragment.records;
                // Both branches hide the placeholder, edit button and bottom bar and show search;
                // only a null or empty list also shows the empty view.
                if (records != null && records.size() != 0) {
                    listenFragment.placeholderView.setVisibility(View.GONE);
                    listenFragment.searchButton.setVisibility(View.VISIBLE);
                    listenFragment.editButton.setVisibility(View.GONE);
                    listenFragment.bottomView.setVisibility(View.GONE);
                } else {
                    listenFragment.emptyView.setVisibility(View.VISIBLE);
                    listenFragment.placeholderView.setVisibility(View.GONE);
                    listenFragment.searchButton.setVisibility(View.VISIBLE);
                    listenFragment.editButton.setVisibility(View.GONE);
                    listenFragment.bottomView.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final void launchUrl(WeakReference weakReference, Runnable runnable, Runnable runnable2) {
        // The URL string held in target is passed on with the caller's weak reference and both
        // runnables unchanged.
        LinkResolver.OooO0o((String) this.target, weakReference, runnable, runnable2);
    }
}
