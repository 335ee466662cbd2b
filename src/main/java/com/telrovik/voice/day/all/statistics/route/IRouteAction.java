/*
 * Handler that a RouteEntry calls with the matched URL, the filled Intent and the caller's
 * callback.
 */
package com.telrovik.voice.day.all.statistics.route;

import android.content.Context;
import android.content.Intent;

public interface IRouteAction {
    public Object callAction(Context context, String urlTemplate,
            Intent intent, Object callback);
}
