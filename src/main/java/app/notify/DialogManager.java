/*
 * Keeps local dialog configs as a map keyed by string, stored as JSON under one key in AppPrefs,
 * and picks one to show by a weighted random draw. pickDialog and markDialogShown each reload the
 * map from prefs, and markDialogShown writes the updated counters back. The stored JSON is
 * therefore the only shared state; the singleton itself holds just a Gson. The constructor's load,
 * whose result is discarded, fails if AppPrefs cannot be created yet.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.statistics.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.messaging.fcm.beans.LocalDialogBeans;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.auth.ObfuscatedStrings;

public final class DialogManager {
    public volatile static DialogManager instance;
    public Gson gson = new Gson();

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public DialogManager() {
        loadDialogs();
    }

    /**
     * Resolves the activity class by reflection. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start it. An unknown class or a failed start is printed and ignored.
     */
    public static void startActivityByName(Context context, @NonNull String className, @Nullable Bundle bundle) {
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Class<?> targetClass = Class.forName(className);
            Intent intent = new Intent(context, targetClass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public final LocalDialogBeans pickDialog() {
        Map<String, LocalDialogBeans> dialogs = loadDialogs();

        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is 0 to 23 in local time, so dialogs are eligible from 8:00 through 21:59.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 仅在8点到22点之间选择弹窗
        if (hour < 8 || hour >= 22) return null;

        List<LocalDialogBeans> dialogBeans = new ArrayList<>();
        int total = 0;

        long now = calendar.getTimeInMillis();
        for (Map.Entry<String, LocalDialogBeans> entry : dialogs.entrySet()) {
            LocalDialogBeans beans = entry.getValue();

            long begin = beans.getBegin();
            long end = beans.getEnd();

            // 判断在生效期间
            if (begin <= now && end >= now) {
                // 判断安装天数在范围之内
                if (AppUtil.getInstallDay() >= beans.getAfterInstallDays()) {
                    // 已达展示次数上限则跳过
                    if (beans.getShowTimes() >= beans.getTimes()) {
                        continue;
                    }
                    // 判断是否在展示间隔内
                    long lastTime = beans.getLastShowTime();
                    // Spacing is in hours. For example, with a spacing of 2, a dialog last shown
                    // at time T is skipped until T + 7,200,000 ms.
                    if (lastTime + TimeUnit.HOURS.toMillis(beans.getSpacingTime()) > now) {
                        continue;
                    }
                    // total sums the weights of the eligible dialogs only, and those weights
                    // become the bounds of the draw below.
                    total += beans.getPercent();
                    dialogBeans.add(beans);
                }
            }
        }
        if (total > 0 && !dialogBeans.isEmpty()) {
            Random random = new Random();
            // Weighted draw: with weights 30 and 70, total is 100 and result is 0 to 99. Values 0
            // to 29 go negative at the first dialog; values 30 to 99 only go negative at the
            // second.
            int result = random.nextInt(total);
            for (LocalDialogBeans beans : dialogBeans) {
                result -= beans.getPercent();
                if (result < 0) {
                    return beans;
                }
            }
        }
        return null;
    }

    /**
     * 已展示
     */
    public final void markDialogShown(String pkg) {
        // Reloads before updating, so the counters are applied to the latest stored map. An
        // unknown key still rewrites the map unchanged.
        Map<String, LocalDialogBeans> map = loadDialogs();

        LocalDialogBeans beans = map.get(pkg);
        if (beans != null) {
            beans.setLastShowTime(System.currentTimeMillis());
            beans.setShowTimes(beans.getShowTimes() + 1);
        }
        saveDialogs(map);
    }

    /**
     * 保存本地弹窗信息
     */
    public final void saveDialogs(Map<String, LocalDialogBeans> map) {
        String value = gson.toJson(map);
        if (!TextUtils.isEmpty(value)) {
            // Ensures the static editor has been created; this throws while the scheduler config
            // is unset.
            Objects.requireNonNull(AppPrefs.getInstance());
            SharedPreferences.Editor editor = AppPrefs.editor;
            if (editor != null) {
                editor.putString("key_dialog_message_source", value).commit();
            }
        }
    }

    /**
     * 获取本地保存的弹窗配置
     */
    public final Map<String, LocalDialogBeans> loadDialogs() {
        Map<String, LocalDialogBeans> map = new HashMap<>();

        Objects.requireNonNull(AppPrefs.getInstance());
        SharedPreferences preferences = AppPrefs.sharedPrefs;
        String json;
        if (preferences == null) {
            // With no prefs open, a decoded constant is used as the JSON instead of a stored
            // value.
            json = ObfuscatedStrings.decode(-166486610844096L);
        } else {
            json = preferences.getString("key_dialog_message_source", null);
        }
        if (TextUtils.isEmpty(json)) {
            // Missing or empty JSON yields an empty, mutable map.
            return map;
        }

        Type type = new DialogMapTypeToken().getType();
        Map<String, LocalDialogBeans> beans = gson.fromJson(json, type);
        map.clear();
        map.putAll(beans);
        return map;
    }

    /**
     * The subclass captures the full generic Map type so Gson can build LocalDialogBeans values
     * instead of plain maps.
     */
    static class DialogMapTypeToken extends TypeToken<Map<String, LocalDialogBeans>> {

    }

}
