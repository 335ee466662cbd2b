/*
 * Process-wide registry that maps URL templates to RouteEntry objects. A lookup cuts the URL at a
 * marker string, so a URL with a suffix finds the entry registered under its base. route and
 * startHostActivity then delegate to that entry. An unmatched URL makes route return null and
 * startHostActivity do nothing.
 */
package com.telrovik.voice.day.all.statistics.route;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import app.codec.LongEncoder;

public class Route {

    private HashMap<String, RouteEntry> mRouteMap = new HashMap<String, RouteEntry>(5);
    /**
     * Eager singleton reached through get(), so every caller shares one plain HashMap.
     */
    private static Route sInstancesInstance = new Route();

    private Route() {

    }

    private RouteEntry getEntry(String urlTemplate) {
        // Keeps only the text before the first occurrence of the marker and matches that remainder
        // exactly against the registered keys.
        if (urlTemplate.contains(LongEncoder.encode(-11693072446712L))) {
            urlTemplate = urlTemplate.substring(0, urlTemplate.indexOf(LongEncoder.encode(-11701662381304L)));
        }
        return mRouteMap.get(urlTemplate);
    }

    public void registerRoute(String urlTemplate, RouteEntry entry) {
        // Empty templates and null entries are ignored silently. A repeated template replaces the
        // earlier entry.
        if (TextUtils.isEmpty(urlTemplate) || entry == null) {
            return;
        }
        mRouteMap.put(urlTemplate, entry);
    }

    public Object route(Context context, String url, Intent intent,
            Object adInfo) {
        Object result = null;
        RouteEntry entry = getEntry(url);
        if (entry != null) {
            result = entry.callAction(context, url, intent, adInfo);
        }
        return result;
    }

    public void startHostActivity(Context context, String url, Intent intent) {
        RouteEntry entry = getEntry(url);
        if (entry != null) {
            entry.startActivity(context, url, intent);
        }
    }

    public Object route(Context context, String url, Intent intent) {
        return route(context, url, intent, null);
    }

    public Object route(Context context, String url) {
        return route(context, url, null, null);
    }

    public static Route get() {
        return sInstancesInstance;
    }

}
