package com.github.dranorix.route.subscribe;

/** A web page host that looks up subscription prices and buys subscriptions for the page. */
public interface ISubscribe {
    void getPrice(int callbackId, String subscribeId);

    void purchase(String subscribeId);
}
