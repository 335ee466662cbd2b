/*
 * Handles a tap on the ringtone button. It first logs a click event. If the app may not change
 * system settings, it opens the system page where the user can grant that for this package, and
 * does nothing more; the user has to tap again after coming back. Once the permission is held, it
 * shows a SettingDialog with three choices. The item listener is built from the activity, the
 * record and the value 2.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.stats5.EventReporter;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;

import java.util.ArrayList;
import java.util.Objects;

import settings.SettingItem;

public final class RingtoneClickListener implements View.OnClickListener {
    public final Record record;
    public final MoreActivity activity;

    public RingtoneClickListener(MoreActivity activity, Record record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        MoreActivity moreActivity = activity;
        Record record = this.record;
        Objects.requireNonNull(moreActivity);
        EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "set_ringtone", "interaction", "click");
        // Settings.System.canWrite is the runtime check for the write-settings permission, which
        // must be granted on a separate system screen.
        if (!Settings.System.canWrite(moreActivity)) {
            // This action string opens the write-settings permission page. The "package:" URI
            // built below points that page at this app.
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            StringBuilder sb = new StringBuilder();
            sb.append("package:");
            sb.append(moreActivity.getPackageName());
            intent.setData(Uri.parse(sb.toString()));
            moreActivity.startActivity(intent);
            return;
        }
        ArrayList<SettingItem> items = new ArrayList<>();
        // The choices are shown in this order: ringtone, alarm, notice. They carry ids 1, 4 and 2,
        // which are what the item listener receives.
        items.add(new SettingItem(1, moreActivity.getString(R.string.set_ringtone)));
        items.add(new SettingItem(4, moreActivity.getString(R.string.set_alarm)));
        items.add(new SettingItem(2, moreActivity.getString(R.string.set_notice)));
        SettingDialog.Builder builder = new SettingDialog.Builder(moreActivity);
        builder.title = moreActivity.getString(R.string.set_ringtone);
        builder.activity = moreActivity;
        builder.items = items;
        builder.itemListener = new androidx.privacysandbox.ads.adservices.java.internal.OooO00o_2(moreActivity, record, 2);
        SettingDialog ringSetDialog = builder.create();
        ringSetDialog.show();
    }
}
