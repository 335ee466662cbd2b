// Stand-in for Firebase Crashlytics' breadcrumb receiver, as the app's obfuscated code names it
// (app.analytics.BreadcrumbReceiver): keeps the last registered breadcrumb handler.
package app.analytics;

import app.utils.OnResultListener;
import app.utils.OnStringListener;

public final class BreadcrumbReceiver implements OnResultListener {
    private volatile OnStringListener handler;

    @Override
    public void onResult(OnStringListener listener) {
        handler = listener;
    }
}
