/*
 * Wraps the Play Billing library's BillingClient so callers can look up product details, start a
 * purchase or subscription flow, list owned purchases, and acknowledge or consume them. Results go
 * to per-call listener callbacks, and connection events and failures go to the IBillingHandler.
 * The constructor builds the client with PurchasesUpdatedHandler as its purchase listener and
 * starts an asynchronous connection whose outcome reaches serviceConnection. When the client is
 * not connected, most operations either start a connection and skip the request or return at once,
 * so callers should wait for onBillingInitialized before issuing requests. Every reported failure
 * passes through reportBillingError, which does nothing after release.
 */
package com.telrovik.voice.day.all.billing;

import app.festival2.DispatchRunnable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
    /**
     * Tag shared by the debug-gated log helper and by the Log.i calls that always print.
     */
    private static final String LOG_TAG = "iabv3";
    /**
     * Static, so it is shared by every BillingProcessor instance; isDebug sets it and log() reads
     * it.
     */
    private static boolean IS_DEBUG = false;

    /**
     * Registered on the client in the constructor; it receives the outcome of every billing flow
     * launched through launchBillingFlow.
     */
    private PurchasesUpdatedHandler purchasesUpdatedListener = new PurchasesUpdatedHandler();
    /**
     * Set to null by release and by a successful endConnection, so each use checks it directly or
     * through isReady or startConnection.
     */
    private BillingClient billingClient;
    /**
     * Set to null by release; every call on it is null-checked, so events after release are
     * dropped.
     */
    private IBillingHandler eventHandler;

    /**
     * Kept only as the builder that the constructor uses to create billingClient.
     */
    private BillingClient.Builder builder;

    /**
     * Passed to each billingClient.startConnection call, so every connection attempt reports its
     * setup result here.
     */
    private BillingClientStateListener serviceConnection = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (eventHandler != null) {
                    eventHandler.onBillingInitialized();
                }
            } else {
                // The library's response code and debug message only go into the debug log; the
                // handler receives -1 with no throwable.
                String msg = "初始化失败:onSetupFail:code=" + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage();
                log(msg);
                BillingProcessor.this.reportBillingError(-1, null);
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            // No reconnect is started here; the next startConnection call, for example through
            // init or a query, tries to connect again.
            if (eventHandler != null) {
                eventHandler.onBillingDisconnected();
            }
            log("初始化失败:onBillingServiceDisconnected");
        }
    };

    /**
     * @param context       The context.
     * @param eventHandler  The event handler reference.
     */
    public BillingProcessor(Context context, IBillingHandler eventHandler) {
        // Assigned before init runs so the setup callback from the connection started below can
        // reach the handler.
        this.eventHandler = eventHandler;
        builder = BillingClient.newBuilder(context);
        // Purchase results from launchBillingFlow are delivered to purchasesUpdatedListener, not
        // to the caller of purchase or subscribe.
        billingClient = builder.setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        // The connection completes asynchronously, so isReady can still be false when the
        // constructor returns.
        init(context);
    }

    /** 控制 BillingClient 服务是否连接成功, 连接成功后才允许其他业务执行 */
    private void executeServiceRequest(final Runnable runnable) {
        // Runs the request at once only if the client is already connected. Otherwise
        // startConnection begins connecting and this request is not queued, so the caller must
        // issue it again after onBillingInitialized.
        if (startConnection()) {
            runnable.run();
        }
    }

    private void getSkuDetails(final List<String> list, final String productType, @NonNull final SkuDetailsSuccessListener skuDetailsSuccessListener) {
        // A null or empty id list makes no request and reports no error, so the listener is never
        // called.
        if (list != null && list.size() > 0) {
            /*send commodity details request to google*/
            executeServiceRequest(new DispatchRunnable(this, list, productType, skuDetailsSuccessListener));
        }
    }

    /**
     * Public static bridge into the private fetchSkuDetails, letting code outside this class that
     * holds a processor start the details query; the raw List is cast to List<String> there.
     */
    public static void forwardSkuDetails(BillingProcessor billingProcessor, List list, String productType, SkuDetailsSuccessListener skuDetailsSuccessListener) {
        billingProcessor.fetchSkuDetails(list, productType, skuDetailsSuccessListener);
    }

    /**
     * Builds one Product entry per id, all with the same product type, and sends a single
     * asynchronous details query for the whole list.
     */
    private void fetchSkuDetails(final List list, String productType, final SkuDetailsSuccessListener skuListener) {
        try {
            // A released client is reported as -1 with an IllegalStateException, and no query is
            // sent.
            if (billingClient == null) {
                Throwable throwable = new IllegalStateException("billingClient 没有初始化!");
                reportBillingError(-1, throwable);
                log(String.format("BillingClient 没有初始化, size=%s, errorCode=%s", list.size(), -1));
                return;
            }
            List<QueryProductDetailsParams.Product> products = new ArrayList<QueryProductDetailsParams.Product>();
            // Unchecked cast: a non-String element throws ClassCastException here, which the catch
            // below reports as -1.
            for (String property : (List<String>) list) {
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                products.add(productBuilder.setProductId(property).setProductType(productType).build());
            }
            QueryProductDetailsParams.Builder botons = QueryProductDetailsParams.newBuilder();
            botons.setProductList(products);
            // leverage queryProductDetailsAsync method
            billingClient.queryProductDetailsAsync(botons.build(), new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> skuDetailsList) {
                    int responseCode = billingResult.getResponseCode();
                    // An OK result can carry fewer details than ids requested, or none at all; the
                    // listener still gets the list, and purchase treats an empty list as a
                    // failure.
                    if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        if (skuListener != null) {
                            skuListener.onSkuDetailsSuccess(skuDetailsList);
                        }
                    } else {
                        // On this path the handler gets the library's response code, not -1.
                        reportBillingError(responseCode, null);
                        log(String.format("Failed to retrieve info for %d products, %d", list.size(), responseCode));
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the query land here; they are
            // always logged, not only in debug mode.
            Log.i(LOG_TAG, "Failed to call getSkuDetails", e);
            reportBillingError(-1, e);
        }
    }

    /**
     * Prints only when the static IS_DEBUG flag is on; otherwise messages are discarded.
     */
    private static void log(@NonNull String value) {
        if (IS_DEBUG) {
            Log.i(LOG_TAG, value);
        }
    }

    /**
     * Common path for all four public purchase and subscribe overloads: check input and readiness,
     * fetch details for the single product id, build the flow params, then launch the purchase UI.
     * The final result arrives later in PurchasesUpdatedHandler.
     */
    private void purchase(final Activity activity, final String productId, final String productType, final String obfuscatedAccountId, final String obfuscatedProfileId) {
        // These three flags are only logged; the condition below evaluates the same checks again.
        boolean judge1 = !isReady();
        boolean judge2 = TextUtils.isEmpty(productId);
        boolean judge3 = TextUtils.isEmpty(productType);
        log("jude1 = " + judge1 + ", judge2: " + judge2 + ", judge3 = " + judge3);

        // An unready client or an empty id or type returns without calling reportBillingError, so
        // the caller gets no signal.
        if (!isReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
            return;
        }

        log("拉起支付弹窗, productId: " + productId + ", type: " + productType);
        // The client was just seen as ready, so this normally returns true; the else branch runs
        // only if the connection dropped in between.
        if (startConnection()) {
            List<String> productIdList = new ArrayList<>();
            productIdList.add(productId);
            try {
                // The details query goes through executeServiceRequest, so the purchase UI is
                // launched later, from the query's callback.
                getSkuDetails(productIdList, productType, new SkuDetailsSuccessListener() {
                    @Override
                    public void onSkuDetailsSuccess(List<ProductDetails> skuDetails) {
                        try {
                            // No details for the id, for example an unknown product id, is
                            // reported as -1 with no throwable.
                            if (skuDetails == null || skuDetails.size() <= 0) {
                                reportBillingError(-1, null);
                                Log.i(LOG_TAG, String.format("Failed to purchase products %s SkuDetails List is Empty!", productId));
                                return;
                            }

                            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<BillingFlowParams.ProductDetailsParams>();
                            // One ProductDetailsParams entry is built per returned details object;
                            // for the single-id query made here that is normally one entry.
                            for (int i = 0; i < skuDetails.size(); i++) {
                                ProductDetails item = skuDetails.get(i);
                                String offerToken = null;// 一次性商品需要设置为null
                                // Subscription products carry offer details and in-app products
                                // return null. With a single returned product, i is 0, so the
                                // first offer's token is used.
                                if (item.getSubscriptionOfferDetails() != null) {
                                    offerToken = item.getSubscriptionOfferDetails().get(i).getOfferToken();
                                }

                                // No offer token means in-app details, which the flow accepts
                                // without setOfferToken.
                                if (offerToken == null) { // 一次性消费商品
                                    productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item).build());
                                } else { // 订阅商品
                                    productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item).setOfferToken(offerToken).build());
                                }
                            }

                            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
                            // 以下两个参数用来标识用户和账户，为空时不传
                            if (!TextUtils.isEmpty(obfuscatedAccountId)) {
                                builder.setObfuscatedAccountId(obfuscatedAccountId);
                            }
                            if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                                builder.setObfuscatedProfileId(obfuscatedProfileId);
                            }
                            BillingFlowParams billingFlowParams = builder.build();
                            // 支付弹窗
                            int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                Log.i(LOG_TAG, String.format("Success push windows"));
                            } else {
                                // A failed launch is reported with the library's response code.
                                reportBillingError(responseCode, null);
                                Log.i(LOG_TAG, String.format("Failed to purchase products %s, %d", productId, responseCode));
                            }
                        } catch (Exception e) {
                            // Any exception while building or launching the flow is reported as -1
                            // without the throwable and is logged with the same text as the
                            // empty-list case.
                            e.printStackTrace();
                            reportBillingError(-1, null);
                            Log.i(LOG_TAG, String.format("Failed to purchase products %s SkuDetails List is Empty!", productId));
                        }
                    }
                });
            } catch (Exception e) {
                // Catches only exceptions thrown synchronously while sending the details request,
                // not those from its later callback.
                log("Error in purchase");
                reportBillingError(-1, e);
            }
        } else {
            // Reached only if the connection was lost after the readiness check above; reported as
            // -1.
            reportBillingError(-1, null);
            log(String.format("Failed to purchase products %s SkuDetails List is Empty!", productId));
        }
    }

    /**
     * Unlike the purchase queries, this does not start a connection when the client is not ready;
     * it reports -1 at once. A failed query passes the library's debug message to the handler,
     * wrapped in an Exception.
     */
    private void queryPurchaseHistoryAsync(String productType, final PurchaseHistorySuccessListener listener) {
        if (isReady()) {
            QueryPurchaseHistoryParams purchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build();
            billingClient.queryPurchaseHistoryAsync(purchaseHistoryParams, (billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    if (listener != null) {
                        listener.onPurchaseHistorySuccess(list);
                    }
                } else {
                    int errorCode = billingResult.getResponseCode();
                    reportBillingError(errorCode, new Exception(billingResult.getDebugMessage()));
                    log("获取购买历史失败, errorCode: " + errorCode + ", message: " + billingResult.getDebugMessage());
                }
            });
        } else {
            reportBillingError(-1, null);
            log("获取购买历史失败, billingClient 没有被初始化");
        }
    }

    /**
     * Single route for errors to the handler. -1 marks local failures such as a missing client or
     * an exception; other values are library response codes.
     */
    private void reportBillingError(int errorCode, Throwable error) {
        if (eventHandler != null) {
            eventHandler.onBillingError(errorCode, error);
        }
    }

    /**
     * Returns true only when the client is already connected. If it is not, this starts an
     * asynchronous connection and returns false, so the current request never proceeds in the same
     * call. A null client returns false without reporting an error.
     */
    private boolean startConnection() {
        if (billingClient == null) {
            log("初始化失败: billingClient == null");
            return false;
        }

        if (!billingClient.isReady()) {
            billingClient.startConnection(serviceConnection);
            return false;
        }
        return true;
    }

    /**
     * Wraps one product id in a list so single-id lookups share the list path and its empty-list
     * guard.
     */
    private void getSkuDetails(String product, String productType, @NonNull SkuDetailsSuccessListener skuDetailsSuccessListener) {
        List<String> list = new ArrayList<>();
        list.add(product);
        getSkuDetails(list, productType, skuDetailsSuccessListener);
    }

    /**
     * 购买一次性消费商品
     *
     * @param activity  The activity.
     * @param productId The id of the product.
     */
    public void purchase(final Activity activity, final String productId) {
        // Buys an in-app product with empty account and profile ids, which the flow builder then
        // leaves unset.
        purchase(activity, productId, BillingClient.ProductType.INAPP, "", "");
    }

    /**
     * 购买一次性消费商品
     *
     * @param activity                The activity.
     * @param productId               The id of the product.
     * @param obfuscatedAccountId     The obfuscatedAccountId of the product.
     * @param obfuscatedProfileId     The obfuscatedProfileId of the product.
     */
    public void purchase(final Activity activity, final String productId, String obfuscatedAccountId, String obfuscatedProfileId) {
        // In-app purchase that also passes the account and profile ids; empty values are skipped
        // when the flow is built.
        purchase(activity, productId, BillingClient.ProductType.INAPP, obfuscatedAccountId, obfuscatedProfileId);
    }

    /**
     * 订阅类型的商品
     *
     * @param activity  The activity.
     * @param productId The id of the product.
     */
    public void subscribe(Activity activity, final String productId) {
        // Same flow as purchase but for the subscription product type, so an offer token is taken
        // from the product details.
        purchase(activity, productId, BillingClient.ProductType.SUBS, "", "");
    }
    /**
     * 订阅类型的商品
     *
     * @param activity                The activity.
     * @param productId               The id of the product.
     * @param obfuscatedAccountId     The obfuscatedAccountId of the product.
     * @param obfuscatedProfileId     The obfuscatedProfileId of the product.
     */
    public void subscribe(Activity activity, final String productId, String obfuscatedAccountId, String obfuscatedProfileId) {
        purchase(activity, productId, BillingClient.ProductType.SUBS, obfuscatedAccountId, obfuscatedProfileId);
    }

    /// 应用内项目详细信息
    public void getPurchaseListingDetails(String product, @NonNull SkuDetailsSuccessListener skuDetailsSuccessListener) {
        // Details for one in-app id; the call is skipped with no error if the client is not yet
        // connected.
        getSkuDetails(product, BillingClient.ProductType.INAPP, skuDetailsSuccessListener);
    }
    /// 自动续订项目详细信息
    public void getSubscriptionListingDetails(String product, @NonNull SkuDetailsSuccessListener skuDetailsSuccessListener) {
        // Details for one subscription id, with the same connection rule as the in-app lookup.
        getSkuDetails(product, BillingClient.ProductType.SUBS, skuDetailsSuccessListener);
    }

    /// 应用内项目详细信息
    public void getPurchaseListingDetails(ArrayList<String> list, @NonNull SkuDetailsSuccessListener skuDetailsSuccessListener) {
        // Sends all ids in one details query; a null or empty list does nothing.
        getSkuDetails(list, BillingClient.ProductType.INAPP, skuDetailsSuccessListener);
    }

    /// 自动续订项目详细信息
    public void getSubscriptionListingDetails(ArrayList<String> list, @NonNull SkuDetailsSuccessListener skuDetailsSuccessListener) {
        // Subscription counterpart of the list lookup above.
        getSkuDetails(list, BillingClient.ProductType.SUBS, skuDetailsSuccessListener);
    }

    /**
     * 初始化服务
     *
     * @param context A context.
     */
    public void init(Context context) {
        // Can be called again after a disconnect to reconnect. It does nothing while connected,
        // and after release the null client only produces a log line.
        if (!isReady()) {
            startConnection();
        }
    }

    /**
     * 查询一次性消费订单
     * queryPurchases 方法，它可以获得已购项目和订阅项目，方法的入参是 BillingClient.ProductType，其中 “subs” 是订阅，"inapp" 应用内项目。
     *
     * @param productIdsList 商品id列表
     * @param consume      true 验证完成并消费交易, false 验证完成不消费订单, 他们执行的逻辑不同, 订阅类型订单不存在消费逻辑
     * @param listener     结果监听
     */
    public void queryOneTimePurchase(final List<String> productIdsList, final boolean consume, final PurchaseSuccessListener listener) {
        // Lists PURCHASED in-app orders whose product ids overlap productIdsList, which must not
        // be null. With consume false, the listener is called once after the loop. With consume
        // true, it is called once per successful consume, each time with the lists built up so
        // far. For example, two matching orders that both consume give two calls holding one and
        // then two purchases. A non-OK query result returns with no callback and no error.
        executeServiceRequest(() -> {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                // No owned in-app purchases gives one callback with two empty lists, whichever
                // consume mode is used.
                if (list == null || list.isEmpty()) {
                    log("queryOneTimePurchase 没有购买");
                    if (listener != null) {
                        listener.onPurchaseSuccess(new ArrayList<Purchase>(), new ArrayList<String>());
                    }
                    return;
                }

                List<Purchase> validPurchases = new ArrayList<>();
                List<String> productSkus = new ArrayList<>();
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        boolean isContain = false;
                        // One matching product id is enough to include the whole purchase and all
                        // of its ids.
                        for (String sku : purchase.getSkus()) {
                            if (productIdsList.contains(sku)) {
                                isContain = true;
                                break;
                            }
                        }
                        if (!isContain) {
                            continue;
                        }

                        if (consume) {
                            // 消费一次性购买的商品
                            consumePurchase(purchase, (consumedPurchase, purchaseToken) -> {
                                log("queryOneTimePurchase 一次性消耗: " + consumedPurchase.toString() + ", 消耗成功");
                                validPurchases.add(consumedPurchase);
                                productSkus.addAll(consumedPurchase.getSkus());
                                if (listener != null) {
                                    listener.onPurchaseSuccess(validPurchases, productSkus);
                                }
                            });
                        } else {
                            validPurchases.add(purchase);
                            productSkus.addAll(purchase.getSkus());
                        }
                    } else {
                        // Pending and other non-purchased orders are only logged, never returned.
                        log("queryOneTimePurchase 未支付的订单:" + purchase.toString());
                    }
                }

                // In consume mode this end-of-loop callback is skipped, so if nothing matched, or
                // every consume failed, the listener is never called.
                if (!consume && listener != null) {
                    listener.onPurchaseSuccess(validPurchases, productSkus);
                }
            });
        });
    }

    /**
     * 查询订阅订单
     * queryPurchases 方法，它可以获得已购项目和订阅项目，方法的入参是 BillingClient.ProductType，其中 “subs” 是订阅，"inapp" 应用内项目。
     *
     * @param acknowledge true 则进行验证交易, false 不验证
     * @param listener    结果监听
     */
    public void querySubscribe(final boolean acknowledge, final PurchaseSuccessListener listener) {
        // Lists PURCHASED subscriptions. With acknowledge true, each unacknowledged one is
        // acknowledged first, and the listener is called once per subscription with the growing
        // shared lists. With acknowledge false, it is called once after the loop. A non-OK query
        // result produces no callback and no error.
        executeServiceRequest(() -> {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // No subscriptions gives one callback with two empty lists.
                    if (list == null || list.isEmpty()) {
                        log("querySubscribe 没有订阅");
                        if (listener != null) {
                            listener.onPurchaseSuccess(new ArrayList<Purchase>(), new ArrayList<String>());
                        }
                        return;
                    }

                    List<Purchase> validPurchases = new ArrayList<>();
                    List<String> productSkus = new ArrayList<>();
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            log("querySubscribe 订阅: " + purchase.getSkus().toString());
                            if (acknowledge) {
                                // The acknowledge callback runs later, so results for
                                // already-acknowledged subscriptions can reach the listener before
                                // those for newly acknowledged ones.
                                if (!purchase.isAcknowledged()) {
                                    acknowledgePurchase(purchase, (acknowledgedPurchase, result) -> {
                                        log("querySubscribe 确定订阅: " + acknowledgedPurchase.toString() + ", 确认成功");
                                        validPurchases.add(acknowledgedPurchase);
                                        productSkus.addAll(acknowledgedPurchase.getSkus());
                                        if (listener != null) {
                                            listener.onPurchaseSuccess(validPurchases, productSkus);
                                        }
                                    });
                                } else {
                                    // An already-acknowledged subscription is reported at once,
                                    // with no acknowledge request.
                                    validPurchases.add(purchase);
                                    productSkus.addAll(purchase.getSkus());
                                    if (listener != null) {
                                        listener.onPurchaseSuccess(validPurchases, productSkus);
                                    }
                                    log("querySubscribe 已经确认订阅的订单: " + purchase.toString());
                                }
                            } else {
                                validPurchases.add(purchase);
                                productSkus.addAll(purchase.getSkus());
                            }
                        } else {
                            log("未支付的订单:" + purchase.getSkus().toString());
                        }
                    }

                    // With acknowledge true, callbacks come only from inside the loop, so if no
                    // subscription is PURCHASED the listener is never called.
                    if (!acknowledge && listener != null) {
                        listener.onPurchaseSuccess(validPurchases, productSkus);
                    }
                }
            });
        });
    }

    /**
     * 查询消耗订单
     * queryPurchases 方法，它可以获得已购项目和订阅项目，方法的入参是 BillingClient.ProductType，其中 “subs” 是订阅，"inapp" 应用内项目。
     *
     * @param acknowledge true 则进行验证交易, false 不验证
     * @param listener    结果监听
     */
    public void queryPurchases(final boolean acknowledge, final PurchaseSuccessListener listener) {
        // Same flow as querySubscribe but for in-app products, with no product-id filter and no
        // consuming: PURCHASED orders are acknowledged when asked, and callbacks follow the same
        // per-order or single-call pattern.
        executeServiceRequest(() -> {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                if (list == null || list.isEmpty()) {
                    log("queryPurchases 没有购买");
                    if (listener != null) {
                        listener.onPurchaseSuccess(new ArrayList<Purchase>(), new ArrayList<String>());
                    }
                    return;
                }

                List<Purchase> validPurchases = new ArrayList<>();
                List<String> productSkus = new ArrayList<>();
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        log("queryPurchases 购买商品: " + purchase.toString());
                        if (acknowledge) {
                            if (!purchase.isAcknowledged()) {
                                acknowledgePurchase(purchase, (acknowledgedPurchase, result) -> {
                                    log("queryPurchases 不消耗: " + acknowledgedPurchase.getSkus().toString() + ", 确认成功");
                                    validPurchases.add(acknowledgedPurchase);
                                    productSkus.addAll(acknowledgedPurchase.getSkus());
                                    if (listener != null) {
                                        listener.onPurchaseSuccess(validPurchases, productSkus);
                                    }
                                });
                            } else {
                                validPurchases.add(purchase);
                                productSkus.addAll(purchase.getSkus());
                                if (listener != null) {
                                    listener.onPurchaseSuccess(validPurchases, productSkus);
                                }
                                // This log line reuses the querySubscribe text even though the
                                // order here is an in-app purchase.
                                log("querySubscribe 已经确认订阅的订单: " + purchase.toString());
                            }
                        } else {
                            validPurchases.add(purchase);
                            productSkus.addAll(purchase.getSkus());
                        }
                    } else {
                        log("queryPurchases 未支付的订单:" + purchase.toString());
                    }
                }

                if (!acknowledge && listener != null) {
                    listener.onPurchaseSuccess(validPurchases, productSkus);
                }
            });
        });
    }

    /**
     * 验证过的订单, 仅适用于非消耗类型的商品
     *
     * @param purchase The purchase.
     */
    public void acknowledgePurchase(final Purchase purchase, final AcknowledgePurchaseSuccessListener successListener) {
        // An unready client returns silently: no request, no listener call and no error report.
        if (!isReady()) {
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (successListener != null) {
                        // The success listener gets the Purchase object passed in, together with
                        // the OK result.
                        successListener.onAcknowledgePurchaseSuccess(purchase, billingResult);
                    }
                } else {
                    // A failed acknowledge is reported with the library's code and its debug
                    // message wrapped in an IllegalStateException.
                    reportBillingError(billingResult.getResponseCode(), new IllegalStateException(billingResult.getDebugMessage()));
                    if (IS_DEBUG) {
                        log("确认购买失败,responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
                    }
                }
            }
        });
    }

    /**
     * 消费掉订单
     *
     * @param purchase The purchase.
     */
    public void consumePurchase(final Purchase purchase, final ConsumeSuccessListener listener) {
        // As with acknowledge, an unready client returns silently and the listener is never
        // called.
        if (!isReady()) {
            return;
        }
        try {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener onConsumeListener = (billingResult, purchaseToken) -> {
                int responseCode = billingResult.getResponseCode();
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (listener != null) {
                        // The listener gets the original Purchase plus the token the library
                        // reports as consumed.
                        listener.onConsumeResponse(purchase, purchaseToken);
                    }
                    log("Successfully consumed " + purchaseToken + " purchase.");
                } else {
                    // A failed consume is reported with the library's response code and no
                    // throwable.
                    reportBillingError(responseCode, null);
                    if (IS_DEBUG) {
                        log("消耗失败,responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, onConsumeListener);
        } catch (Exception e) {
            // Exceptions thrown while building or sending the consume request are always logged
            // and reported as -1.
            Log.i(LOG_TAG, "Error in consumePurchase", e);
            reportBillingError(-1, e);
        }
    }

    /**
     * 查询购买历史
     */
    public void queryPurchaseHistoryAsyncInApp(final PurchaseHistorySuccessListener listener) {
        // In-app purchase history; fails with -1 if not connected.
        queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP, listener);
    }

    /**
     * 查询订阅
     */
    public void queryPurchaseHistoryAsyncSubs(final PurchaseHistorySuccessListener listener) {
        // Subscription purchase history, under the same readiness rule.
        queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS, listener);
    }

    /**
     * 断开连接
     */
    public void endConnection() {
        // Acts only while connected. On success the client is nulled, and no method here recreates
        // it, so billing needs a new BillingProcessor.
        if (isReady()) {
            try {
                billingClient.endConnection();
                billingClient = null;
            } catch (Exception e) {
                e.printStackTrace();
                log("Error in release");
            }
        }
    }

    /**
     * 销毁服务, 断开连接并释放事件监听
     */
    public void release() {
        // Runs whether or not the client is connected; if it is already null, the resulting
        // exception is caught and printed and the client and handler are still cleared.
        try {
            billingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            billingClient = null;
        }
        // Clearing the handler means callbacks from requests still in flight report nothing.
        eventHandler = null;
    }

    /**
     * true 有效
     *
     * @return true if billing service is bind and ready
     */
    public boolean isReady() {
        // False both before the asynchronous connection completes and after the client has been
        // released.
        return billingClient != null && billingClient.isReady();
    }

    /**
     * 开启日志打印
     *
     * @param isDebug true 打印
     */
    public static void isDebug(final boolean isDebug) {
        // Static, so turning logging on or off applies to every instance.
        IS_DEBUG = isDebug;
    }

    // 事件监听
    public final class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase pch : purchases) {
                    // For each PURCHASED entry the handler receives the whole purchases list, so a
                    // list with two purchased entries triggers two calls with the same list.
                    if (pch.getPurchaseState() == Purchase.PurchaseState.PURCHASED) { // 支付成功
                        log("onPurchasesUpdated 回调, " + purchases.toString());
                        if (eventHandler != null) {
                            eventHandler.onProductPurchased(purchases);
                        }
                    } else if (pch.getPurchaseState() == Purchase.PurchaseState.PENDING) { // 支付等待中
                        // Pending orders are only logged; the handler hears about them only if a
                        // later update reports them as PURCHASED.
                        log("待处理的订单:" + pch.getSkus().toString());
                    }
                }
            } else {
                if (IS_DEBUG) {
                    log("购买失败,responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
                }

                // Every non-OK result, including a user who cancels the flow, reaches the handler
                // as an error with the library's response code.
                reportBillingError(billingResult.getResponseCode(), null);
            }
        }
    }

}
