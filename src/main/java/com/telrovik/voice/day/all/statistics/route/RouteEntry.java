/*
 * One route target: either an IRouteAction run by callAction, or an Activity class launched by
 * startActivity. Both paths first copy the URL's query pairs into an Intent, using the caller's
 * Intent when one is given and a new one otherwise.
 */
package com.telrovik.voice.day.all.statistics.route;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.codec.LongEncoder;

public class RouteEntry {

    private IRouteAction mAction = null;

    private Class mTargetClz = null;

    /**
     * The clz argument is not stored. Only targetClz is kept, and mAction stays null.
     */
    public RouteEntry(String clz, Class targetClz) {
        mTargetClz = targetClz;
    }

    public RouteEntry(IRouteAction action) {
        mAction = action;
    }

    private Intent getRouterIntent(String urlTemp, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        parseUrlToIntent(intent, urlTemp);
        return intent;
    }

    /**
     * Splits the encoded query into pairs by one separator, then splits each pair by another. Only
     * pairs that give exactly two parts become string extras, and their values stay URL-encoded.
     * Any exception, such as a URL without a query, is swallowed and leaves the intent unchanged
     * or partly filled.
     */
    private void parseUrlToIntent(Intent intent, String urlTemp) {
        try {
            Uri url = Uri.parse(urlTemp);
            if (url != null) {
                String args = url.getEncodedQuery();
                String[] argsPairs = args.split(LongEncoder.encode(-11675892577528L));
                if (argsPairs != null && argsPairs.length > 0) {
                    String[] key_values = null;
                    for (String pair : argsPairs) {
                        key_values = pair.split(LongEncoder.encode(-11684482512120L));
                        if (key_values != null && key_values.length == 2) {
                            intent.putExtra(key_values[0], key_values[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public Object callAction(Context context, String url, Intent intent, Object callback) {
        Intent i = getRouterIntent(url, intent);
        // Relies on the action constructor; an entry built with a target class has no action to
        // call here.
        return mAction.callAction(context, url, i, callback);
    }

    public void startActivity(Context context, String url, Intent intent) {
        Intent i = getRouterIntent(url, intent);
        if (mTargetClz != null) {
            i.setClass(context, mTargetClz);
        }
        // An Application context has no task of its own, so NEW_TASK is set. setFlags replaces any
        // flags the passed intent already carried.
        if(context instanceof Application)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
