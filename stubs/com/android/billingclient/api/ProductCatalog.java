// Part of the Play Billing stand-in: the products the stand-in "store" lists, read from a JSON data
// file (stubs/billing-products.json; another file can be named with -Dbilling.products=PATH, and a
// "billing-products.json" on the class path is read if no file is found).
//
// File format:
//   { "currency": "USD",
//     "products": [ { "productId": "...", "type": "subs"|"inapp", "title": "...", "price": "$4.99",
//                     "priceMicros": 4990000, "billingPeriod": "P1M", "freeTrialPeriod": "P3D" } ],
//     "unlisted": { "subs": { ...same fields without productId... } } }
// "unlisted" gives the listing of a product id of that type the file does not name (the app's
// product ids come from its configuration at run time); a type without an entry there lists only
// the named products.
package com.android.billingclient.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProductCatalog {
    static final String FILE_NAME = "billing-products.json";

    private static ProductCatalog instance;

    private final String currency;
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Map<String, JsonObject> unlisted = new HashMap<>();

    private ProductCatalog(JsonObject root) {
        String cur = "USD";
        if (root != null) {
            if (root.has("currency")) {
                cur = root.get("currency").getAsString();
            }
            if (root.has("products")) {
                for (JsonElement e : root.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    products.put(key(p.get("productId").getAsString(), text(p, "type", BillingClient.ProductType.SUBS)), p);
                }
            }
            if (root.has("unlisted")) {
                JsonObject u = root.getAsJsonObject("unlisted");
                for (Map.Entry<String, JsonElement> e : u.entrySet()) {
                    unlisted.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        }
        this.currency = cur;
    }

    static synchronized ProductCatalog get() {
        if (instance == null) {
            instance = new ProductCatalog(load());
        }
        return instance;
    }

    /** The listing of productId as a product of the given type, or null if the store has none. */
    ProductDetails find(String productId, String type) {
        if (productId == null || productId.isEmpty() || type == null) {
            return null;
        }
        JsonObject p = products.get(key(productId, type));
        if (p == null) {
            p = unlisted.get(type);
        }
        if (p == null) {
            return null;
        }
        String title = text(p, "title", productId);
        String price = text(p, "price", "");
        long micros = p.has("priceMicros") ? p.get("priceMicros").getAsLong() : 0L;
        if (BillingClient.ProductType.INAPP.equals(type)) {
            return new ProductDetails(productId, type, title, text(p, "description", title), null,
                    new ProductDetails.OneTimePurchaseOfferDetails(price, micros, currency));
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        String trial = text(p, "freeTrialPeriod", "");
        if (!trial.isEmpty()) {
            phases.add(new ProductDetails.PricingPhase("Free", 0L, currency, trial));
        }
        phases.add(new ProductDetails.PricingPhase(price, micros, currency, text(p, "billingPeriod", "P1M")));
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails("offer-" + productId, productId, phases));
        return new ProductDetails(productId, type, title, text(p, "description", title), offers, null);
    }

    private static String key(String productId, String type) {
        return type + "/" + productId;
    }

    private static String text(JsonObject o, String name, String fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : fallback;
    }

    private static JsonObject load() {
        try {
            String named = System.getProperty("billing.products");
            if (named != null && new File(named).isFile()) {
                return parse(new String(Files.readAllBytes(new File(named).toPath()), StandardCharsets.UTF_8));
            }
            // The stubs folder of the project, looked for from the working folder upwards.
            File dir = new File(System.getProperty("user.dir", ".")).getAbsoluteFile();
            while (dir != null) {
                File f = new File(new File(dir, "stubs"), FILE_NAME);
                if (f.isFile()) {
                    return parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                }
                dir = dir.getParentFile();
            }
            InputStream in = ProductCatalog.class.getClassLoader() == null ? null
                    : ProductCatalog.class.getClassLoader().getResourceAsStream(FILE_NAME);
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No file: the store lists nothing.
        return null;
    }

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
