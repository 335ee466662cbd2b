/*
 * Supplies the statistics layer with app settings and services: ad network ids and keys, endpoint
 * strings produced by DesUtils.getString, the application, the main handler, the icon, the version
 * code, the device id and debug flags. It forwards log events to EventReporter, picking the method
 * by how many values are passed, and sends ad revenue to AdRevenueTracker. GET and POST requests
 * go to OkHttpUtils, whose callbacks turn each response into a call on the caller's success or
 * error action.
 */
package app.service3;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import app.stats5.EventReporter;
import app.festival2.AppInfoUtils;
import app.core3.AdapterApiImpl;
import app.adapterapi.AdapterApi;

import com.common.core.utils.DesUtils;
import com.github.light.okhttp.repository.utils.OkHttpUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.api.StatisticsApi;
import com.telrovik.voice.day.all.statistics.beans.BaseStatisticsBean;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.uiutils.DataStatLearnBean;
import com.telrovik.voice.day.all.utils.AdLockChecker;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ads.tracking.AdRevenueTracker;

public final class StatisticsApiImpl implements StatisticsApi {

    /**
     * Used by post. A 2xx response hands its body stream to successAction, while a network failure
     * or any other status gives errorAction an exception, so each request reaches at most one
     * action.
     */
    public static final class ActionCallback implements Callback {
        public final Action1 errorAction;
        public final Action1 successAction;

        /**
         * Network-level failures, such as timeouts or unreachable hosts, arrive here as the
         * IOException itself, without wrapping.
         */
        @Override
        public final void onFailure(@NotNull Call call, @NotNull IOException e) {
            Action1 action = this.errorAction;
            if (action != null) {
                action.call(e);
            }
        }

        @Override
        public final void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            if (response.isSuccessful()) {
                Action1 action = this.successAction;
                if (action != null) {
                    // The stream stays open here, so successAction must read it and close it.
                    action.call(response.body().byteStream());
                    return;
                }
                // With no success action, the response is closed right away so its connection is
                // not held.
                response.close();
                return;
            }
            Action1 action2 = this.errorAction;
            // Closing first is harmless, because message() is the status line text held on the
            // Response and is not read from the body.
            response.close();
            if (action2 != null) {
                // A status such as 404 becomes a plain Exception whose message is the reason
                // phrase, for example "Not Found".
                action2.call(new Exception(response.message()));
            }
        }

        public ActionCallback(Action1 errorAction, Action1 successAction) {
            this.errorAction = errorAction;
            this.successAction = successAction;
        }
    }

    /**
     * Handles responses exactly as ActionCallback does. get uses this one and post uses the other.
     */
    public static final class ActionCallbackAlt implements Callback {
        public final Action1 errorAction;
        public final Action1 successAction;

        @Override
        public final void onFailure(@NotNull Call call, @NotNull IOException e) {
            Action1 action = this.errorAction;
            if (action != null) {
                action.call(e);
            }
        }

        @Override
        public final void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            if (response.isSuccessful()) {
                Action1 action = this.successAction;
                if (action != null) {
                    action.call(response.body().byteStream());
                    return;
                }
                response.close();
                return;
            }
            Action1 action2 = this.errorAction;
            response.close();
            if (action2 != null) {
                action2.call(new Exception(response.message()));
            }
        }

        public ActionCallbackAlt(Action1 errorAction, Action1 successAction) {
            this.errorAction = errorAction;
            this.successAction = successAction;
        }
    }

    /**
     * The value is resolved through DesUtils.getString on every call and is not cached.
     * getDayLiveUrl works the same way.
     */
    @Override
    public final String getAdLogUrl() {
        return DesUtils.getString("0C114ADAE5F2A0732E1A364E6611291F2768D77DA9801F80C00E7BF4B475C199692E5CA483DED86941FE5C3BEE702FEA");
    }

    @Override
    public final AdapterApi getAdapterApi() {
        // Returns a new AdapterApiImpl on every call, so callers do not get the same instance
        // twice.
        return new AdapterApiImpl();
    }

    @Override
    public final String getAdcolonyAppId() {
        return "YOUR_ADCOLONY_APP_ID";
    }

    @Override
    public final int getAppIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public final Application getApplication() {
        return App.sInstance;
    }

    @Override
    public final BaseStatisticsBean getDataStatLearnBean(Context context) {
        return new DataStatLearnBean(context);
    }

    @Override
    public final String getDayLiveUrl() {
        return DesUtils.getString("0C114ADAE5F2A0732E1A364E6611291F2768D77DA9801F80C00E7BF4B475C199841CBC7ECAAFF699A541E20C95FC438ECA91420F8DF77A008E2EB7DB4085D4E0");
    }

    @Override
    public final String getInmobiAppId() {
        return "YOUR_INMOBI_APP_ID";
    }

    @Override
    public final String getIronSourceAppKey() {
        return "YOUR_IRONSOURCE_APP_KEY";
    }

    /**
     * Reads RemoteAppConfig.limitNumber at call time, so a later config update is what gets
     * returned.
     */
    @Override
    public final int getLimitNumber() {
        return RemoteAppConfig.limitNumber;
    }

    @Override
    public final Handler getMainHandler() {
        return App.mUiHandler;
    }

    @Override
    public final String getMobileFuseAppKey() {
        return "";
    }

    @Override
    public final String getPangleAppId() {
        return "YOUR_PANGLE_APP_ID";
    }

    @Override
    public final int getProductId() {
        return 701;
    }

    @Override
    public final String getVungleAppId() {
        return "YOUR_VUNGLE_APP_ID";
    }

    /**
     * Reads the same KEY_IS_TEST_A preference as AdSettings.isTestAdEnabled, so one stored switch
     * drives both.
     */
    @Override
    public final boolean isAdDebug() {
        return SharedPrefs.getInstance().getBoolean("KEY_IS_TEST_A", false);
    }

    @Override
    public final boolean isAdLocked(String key) {
        return AdLockChecker.isLocked(key);
    }

    @Override
    public final boolean isDebug() {
        return false;
    }

    /**
     * The saveLog overloads forward one, three, five or nine strings unchanged, and each count
     * goes to its own EventReporter method.
     */
    @Override
    public final void saveLog(String eventName, String value0, String value1, String value2, String value3, String value4, String value5, String value6, String value7) {
        EventReporter.reportEventWithFourValues(eventName, value0, value1, value2, value3, value4, value5, value6, value7);
    }

    @Override
    public final void get(String url, Map<String, String> params, Action1<InputStream> onSuccess, Action1<Exception> onError) {
        // ActionCallbackAlt takes the error action first, so onError and onSuccess swap places
        // here. Passing them in signature order would send errors to the success action.
        OkHttpUtils.get(url, params, new ActionCallbackAlt(onError, onSuccess));
    }

    /**
     * This is the same device id that BillingManager.subscribe encrypts into its account and
     * profile ids.
     */
    @Override
    public final String getAndroidId(Context context) {
        return AppInfoUtils.getOrCreateDeviceId(context);
    }

    @Override
    public final void onAdRevenueCall(Object revenue) {
        AdRevenueTracker.reportAdRevenue(revenue);
    }

    @Override
    public final void post(String url, String content, Map<String, String> params, Action1<InputStream> onSuccess, Action1<Exception> onError) {
        // ActionCallback likewise takes the error action first.
        OkHttpUtils.post(url, content, params, new ActionCallback(onError, onSuccess));
    }

    @Override
    public final void saveLog(String eventName, String value0, String value1, String value2, String value3) {
        EventReporter.reportEventWithTwoValues(eventName, value0, value1, value2, value3);
    }

    @Override
    public final int getVersionCode(Context context) {
        return AppInfoUtils.getVersionCode(context);
    }

    @Override
    public final void saveLog(String eventName, String value0, String value1) {
        EventReporter.reportEventWithValue(eventName, value0, value1);
    }

    @Override
    public final void saveLog(String eventName) {
        EventReporter.reportEvent(eventName);
    }
}
