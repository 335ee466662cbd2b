/*
 * A Runnable that carries one of two jobs, chosen by the constructor and read back from shared
 * untyped fields according to mode. Mode 0 fetches a URL with the given headers and reports to one
 * of two callbacks. While the executor's ready flag is set, it does this through a reflectively
 * found static method; otherwise it opens the connection itself. Any other mode hands the stored
 * adapter, JSON body, listener and URL to a static adapter method.
 */
package app.core;

import app.manager.AppEnvironment;

import app.request.RequestExecutor;

import app.support2.AesDecryptor;

import android.accounts.NetworkErrorException;

import com.common.core.utils.DesUtils;
import com.github.dranorix.utils.action.MiddleAction1;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringLookup;

import org.json.JSONObject;

public final class RequestTask implements Runnable {
    /**
     * The three Object fields are reused across modes. In mode 1 they hold the adapter, JSON body
     * and listener. In mode 0 they hold the header map, success callback and failure callback.
     */
    public final Object holder;
    public final Object listener;
    public final int mode;

    public final Object body;
    public final String url;

    public RequestTask(IronSourceNativeAdAdapter holder, JSONObject body, NativeAdSmashListener listener, String url) {
        mode = 1;
        this.holder = holder;
        this.body = body;
        this.listener = listener;
        this.url = url;
    }

    public RequestTask(String url, Map headers, MiddleAction1 onSuccess, MiddleAction1 onFailed) {
        mode = 0;
        this.url = url;
        this.holder = headers;
        this.body = onSuccess;
        this.listener = onFailed;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0: {
                String url = this.url;
                Map headers = (Map) this.holder;
                MiddleAction1 onSuccess = (MiddleAction1) this.body;
                MiddleAction1 onFailed = (MiddleAction1) this.listener;
                // All four arguments are checked before any work starts, so a null URL, header map
                // or callback throws here rather than partway through a request.
                Intrinsics.checkNotNullParameter(url, StringLookup.get(-1561193160878L));
                Intrinsics.checkNotNullParameter(headers, StringLookup.get(-1582667997358L));
                Intrinsics.checkNotNullParameter(onSuccess, StringLookup.get(-1621322703022L));
                Intrinsics.checkNotNullParameter(onFailed, StringLookup.get(-1659977408686L));
                Objects.requireNonNull(RequestExecutor.Sender);

                boolean z = RequestExecutor.ready;

                if (z) {
                    // Delegate through reflection; on failure disable it and fall back to the sender
                    try {
                        Class<?> cls = Class.forName(StringLookup.get(-1685747212462L));
                        Method method = cls.getDeclaredMethod(StringLookup.get(-1913380479150L), String.class, Map.class, MiddleAction1.class, MiddleAction1.class);
                        // Making the method accessible lets the call reach it even when it is not
                        // public.
                        method.setAccessible(true);
                        method.invoke(null, url, headers, onSuccess, onFailed);
                    } catch (Exception e) {
                        AppEnvironment appEnvironment = AppEnvironment.getInstance();
                        appEnvironment.verify();
                        RequestExecutor.Sender sender = RequestExecutor.Sender;
                        sender.getClass();
                        // The flag is static, so one reflective failure switches every later task
                        // to the direct connection branch. This request itself is still queued on
                        // the shared sender.
                        RequestExecutor.ready = false;
                        sender.enqueue(url, headers, onSuccess, onFailed);
                    }
                } else {
                    try {
                        URL httpUrl = new URL(url);
                        URLConnection openConnection = httpUrl.openConnection();
                        Intrinsics.checkNotNullExpressionValue(openConnection, StringLookup.get(-1982099955886L));
                        HttpURLConnection connection = (HttpURLConnection) openConnection;
                        connection.setRequestMethod(StringLookup.get(-2256977862830L));
                        connection.setDoOutput(false);
                        connection.setDoInput(true);
                        connection.setUseCaches(false);
                        // Both timeouts are 30,000 ms. A stalled connect or read therefore throws,
                        // and the outer catch reports it to onFailed.
                        connection.setConnectTimeout(30_000);
                        connection.setReadTimeout(30_000);
                        // Keys and values are cast to String. A non-String entry throws
                        // ClassCastException, which reaches onFailed before any connection is
                        // made.
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                        // This inner try keeps a failure while building the extra header from
                        // stopping the request. The exception is printed, and the request goes out
                        // without that header.
                        try {
                            Objects.requireNonNull(AppEnvironment.getInstance().store);
                            ArrayList list = new ArrayList<>();
                            list.add(DesUtils.getString("4CBA9C6C459BD6AC8F7BE1823BDF030D"));
                            // The extra header is only added when the URL contains one of the listed values
                            boolean matched = false;
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                Intrinsics.checkNotNull(candidate, StringLookup.get(-2274157732014L));
                                // The first candidate found in the URL ends the scan. With a
                                // single candidate, this reduces to one containment check.
                                if (StringUtils.contains(url, candidate, false)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                String r7 = StringLookup.get(-2304222503086L);
                                String r9 = AesDecryptor.decrypt(StringLookup.get(-2351467143342L));
                                Objects.requireNonNull(AppEnvironment.getInstance().store);
                                // The header value is the decrypted text with "701" appended.
                                connection.setRequestProperty(r7, r9 + "701");
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        connection.connect();
                        // Any status other than 200, including other 2xx codes, counts as a
                        // failure. onFailed receives a NetworkErrorException whose message is the
                        // code, for example "404".
                        if (connection.getResponseCode() != 200) {
                            onFailed.call(new NetworkErrorException(String.valueOf(connection.getResponseCode())));
                        } else {
                            // The callback receives the open stream unread, so reading and closing
                            // it is left to onSuccess.
                            onSuccess.call(connection.getInputStream());
                        }
                    } catch (Exception e) {
                        // Exceptions from URL parsing, opening, connecting, or from onSuccess
                        // itself are printed and then passed to onFailed.
                        e.printStackTrace();
                        onFailed.call(e);
                    }
                }
                return;
            }

            // Only the adapter constructor produces a non-zero mode, so this branch handles its
            // job.
            default:
                IronSourceNativeAdAdapter.OooO00o((IronSourceNativeAdAdapter) this.holder,
                        (JSONObject) this.body,
                        (NativeAdSmashListener) this.listener, this.url);
        }
    }
}
