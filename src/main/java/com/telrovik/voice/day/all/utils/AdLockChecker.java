package com.telrovik.voice.day.all.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.repository.beans.ResponseAdRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Ad lock rules of the info config ("triggerRule"): a platform whose rule has an unlock time in
 * the future is locked until then. The rules are kept as Base64 JSON under KEY_AD_RULES
 * (ConfigResponseHandler writes them).
 */
public final class AdLockChecker {
    public static final String KEY_AD_RULES = "KEY_AD_RULES";

    private AdLockChecker() {
    }

    /** True while a stored rule for this platform has not reached its unlock time. */
    public static boolean isLocked(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return false;
        }
        ResponseAdRules rule = toRuleMap(getCacheAdRules()).get(platform);
        return rule != null && rule.unlockTimeMillis > System.currentTimeMillis();
    }

    /** The rules keyed by platform; a later rule for the same platform replaces an earlier one. */
    public static HashMap<String, ResponseAdRules> toRuleMap(List<ResponseAdRules> rules) {
        HashMap<String, ResponseAdRules> map = new HashMap<>();
        if (rules == null) {
            return map;
        }
        for (ResponseAdRules rule : rules) {
            if (rule != null) {
                map.put(rule.adPlatform, rule);
            }
        }
        return map;
    }

    /** The stored rules; an empty list when none are stored or they can't be read. */
    public static List<ResponseAdRules> getCacheAdRules() {
        try {
            String stored = SharedPrefs.getInstance().getString(KEY_AD_RULES, "");
            if (TextUtils.isEmpty(stored)) {
                return new ArrayList<>();
            }
            String json = new String(Base64.decode(stored, Base64.NO_WRAP));
            List<ResponseAdRules> rules = new Gson().fromJson(json, new TypeToken<List<ResponseAdRules>>() {
            }.getType());
            return rules == null ? new ArrayList<>() : rules;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
