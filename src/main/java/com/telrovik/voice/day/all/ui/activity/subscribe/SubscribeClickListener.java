/*
 * Handles two unrelated kinds of click, chosen by the kind index, with three untyped arguments
 * cast separately in each branch. Kind 0 is the accept button of the subscription dialog: it
 * either sets up billing again or launches a yearly purchase and reports the click. Any other kind
 * is a row click in the record list. In edit mode it toggles the record's selection. Otherwise it
 * opens the record, or, when the record's audio file is gone, drops it from both the database and
 * the list.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import app.db.manager.DbOperations;
import app.stats5.EventReporter;

import java.io.File;
import java.util.ArrayList;

public final class SubscribeClickListener
                                        implements View.OnClickListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Argument order matters. Kind 0 expects the dialog, the billing activity and the billing
     * params. Any other kind expects the record adapter, the record and the row's check view. A
     * wrong order fails with ClassCastException on the first click.
     */
    public SubscribeClickListener(Object primary, Object secondary, Object tertiary, int index) {
        this.kind = index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final SubscribeBillingDialog thisParent =
                        (SubscribeBillingDialog)primary;
                final BaseBillingActivity baseBillingActivity =
                        (BaseBillingActivity)secondary;
                final SubscribeBillingDialog.BillingParams switchKey1 =
                        (SubscribeBillingDialog.BillingParams)tertiary;
                // While billing isn't ready, no purchase is attempted: billing is set up again
                // with the same source page, product, helper and success action the dialog uses on
                // show, and a toast asks the user to wait.
                if (!baseBillingActivity.billingReady) {
                    baseBillingActivity.initBilling(SubscribeBillingDialog.sourcePage, switchKey1.productId, baseBillingActivity, thisParent.helper, switchKey1.successAction);
                    Toast.makeText(thisParent.getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
                } else {
                    thisParent.activity.launchPurchase(thisParent.params.activity, thisParent.params.sku, BillingTimeUnit.yearly);
                    EventReporter.reportEventWithTwoValues("subscribe_page", SubscribeBillingDialog.sourcePage, switchKey1.productId, "interaction", "click");
                    // The two extra events are sent only when a source page is known; for a source
                    // page of "home" the second event name would be "home_CLICK".
                    if (!TextUtils.isEmpty(SubscribeBillingDialog.sourcePage)) {
                        EventReporter.reportEvent("S_SUB_CLICK");
                        EventReporter.reportEvent(SubscribeBillingDialog.sourcePage + "_CLICK");
                    }
                }
                break;
            }
            default: {
                final RecordAdapter thisParent =
                        (RecordAdapter)primary;
                final Record switchKey2 =
                        (Record)secondary;
                final View checkImageView =
                        (View)tertiary;
                if (thisParent.editMode) { //如果是编辑模式，选择语音
                    // The selection list is created lazily on the first toggle, so it can be null
                    // until then.
                    if (thisParent.selectedRecords == null) {
                        thisParent.selectedRecords = new ArrayList<>();
                    }
                    if (thisParent.selectedRecords.contains(switchKey2)) {
                        thisParent.selectedRecords.remove(switchKey2);
                        checkImageView.setBackgroundResource(R.drawable.icon_unselected);
                    } else {
                        thisParent.selectedRecords.add(switchKey2);
                        checkImageView.setBackgroundResource(R.mipmap.rec_selected_round);
                    }
                } else { //如果不是编辑模式，查看语音
                    File object_audioFile = new File(switchKey2.getLocalPath());
                    // A record whose audio file no longer exists is treated as stale: its custom
                    // cover file and database row are deleted, with any failure only printed, and
                    // the row is removed from the adapter either way.
                    if (!object_audioFile.exists()) {
                        try {
                            if (!switchKey2.useDefaultCover()) {
                                File coverFile = new File(switchKey2.getCoverUrl());
                                if (coverFile.exists()) {
                                    coverFile.delete();
                                }
                            }
                            DbOperations.deleteRecord(switchKey2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        thisParent.remove(switchKey2);
                        // When this removal empties the list, the adapter's onMoreClickListener is
                        // called if it is set.
                        if (thisParent.getItemCount() == 0) {
                            Action0 action0 = thisParent.onMoreClickListener;
                            if (action0 != null) {
                                action0.call();
                            }
                        }
                    } else {
                        Action1<Record> action17 = thisParent.onRecordClickListener;
                        // The listen-page event is reported only when a record click listener is
                        // set.
                        if (action17 != null) {
                            action17.call(switchKey2);
                            EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "more", "interaction", "click");
                        }
                    }
                }
                break;
            }
        }
    }
}
