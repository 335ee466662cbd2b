/*
 * Turns comma-separated remote flag strings into per-index feature switches for PRO users, while
 * non-PRO users always get true. Each call splits the string again, counts only an exact "1" entry
 * as on, and returns true for an index past the end or any caught exception: with flags "1,0",
 * index 0 is on, index 1 is off and index 5 is on.
 */
package com.telrovik.voice.day.all.utils;

import androidx.annotation.IntRange;

import com.telrovik.voice.day.all.statistics.utils.UserManager;

/**
 * PRO 用户专属功能权限统一管理器
 *
 * 云端开关值: 1=开启
 * 普通用户始终可用全部功能，本类仅在 PRO 用户场景下生效。
 */
public final class ProFeatureGate {

    public static boolean isSubFeatureEnabled(@IntRange(from = 0, to = 5) int subIndex) {
        if (!UserManager.getInstance().isProUser()) return true;
        String vip = RemoteAppConfig.subFeatureFlags;
        String[] parts = vip.split(",");
        try {
            if (subIndex >= parts.length) return true;
            return "1".equals(parts[subIndex]);
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isExtraFeatureEnabled(@IntRange(from = 0, to = 3) int extraIndex) {
        if (!UserManager.getInstance().isProUser()) return true;
        String vip = RemoteAppConfig.extraFeatureFlags;
        String[] parts = vip.split(",");
        try {
            if (extraIndex >= parts.length) return true;
            return "1".equals(parts[extraIndex]);
        } catch (Exception e) {
            return true;
        }
    }
}
