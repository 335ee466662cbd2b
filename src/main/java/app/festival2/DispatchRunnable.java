/*
 * Carries the arguments of one deferred call so it can be posted as a Runnable. Each constructor
 * fixes kind and packs its arguments into the shared Object fields; run switches on kind and casts
 * them back to forward either to BillingProcessor.forwardSkuDetails or to ResourceLoader.OooO00o.
 */
package app.festival2;

import com.telrovik.voice.day.all.billing.BillingProcessor;
import com.telrovik.voice.day.all.billing.SkuDetailsSuccessListener;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.resourceloader.ResourceLoader;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final Object listener;
    public final Object items;
    public final String query;
    public final Object target;
    public final int kind;

    public DispatchRunnable(BillingProcessor bp, List items, String key, SkuDetailsSuccessListener listener) {
        kind = 0;
        this.target = bp;
        this.items = items;
        this.query = key;
        this.listener = listener;
    }

    /**
     * Field use differs from the first constructor: items holds the listener and listener holds
     * the API context, so run's casts for kind 1 must follow this placement.
     */
    public DispatchRunnable(ResourceLoader resourceLoader, String url, ResourceLoader.Listener listener, SomaApiContext apiContext) {
        kind = 1;
        this.target = resourceLoader;
        this.query = url;
        this.items = listener;
        this.listener = apiContext;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BillingProcessor.forwardSkuDetails((BillingProcessor) target,
                        (List) items, query, (SkuDetailsSuccessListener) listener);
                break;
            // Any kind other than 0, which here means kind 1, takes the resource loader path.
            default:
                ResourceLoader.OooO00o((ResourceLoader) target, query,
                        (ResourceLoader.Listener) items, (SomaApiContext) listener);
                break;
        }
    }
}
