// Stand-in for Firebase Crashlytics' analytics-connector listener, as the app's obfuscated code
// names it (app.core3.CrashlyticsAnalyticsListener): holds where breadcrumbs and events go.
package app.core3;

import app.analytics.BreadcrumbReceiver;
import app.events.AppEvent;
import app.listeners.EventListener;

public final class CrashlyticsAnalyticsListener implements AppEvent.EventListener {
    public volatile BreadcrumbReceiver breadcrumbReceiver;
    public volatile EventListener eventLogger;
}
