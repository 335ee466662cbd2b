/*
 * Sends "subscribe" host commands to methods chosen by path alias, each calling the matching
 * ISubscribe method. getPrice takes a callbackId and a subscribeId, while purchase takes only a
 * subscribeId. onUnknownCommand runs the base handling, then prints the path.
 */
package com.github.dranorix.route.subscribe;

import com.github.route.core.AbstractHostParser;
import com.github.route.core.annotation.HostAlias;
import com.github.route.core.annotation.ParamAlias;
import com.github.route.core.annotation.PathAlias;

@HostAlias("subscribe")
public class SubscribeHostParser extends AbstractHostParser {

    @Override
    public void onUnknownCommand(String pathValue) {
        // The base handling runs first, and the path value is printed afterwards.
        super.onUnknownCommand(pathValue);
        System.out.println("unknown command: " + pathValue);
    }

    /**
     * The callbackId and subscribeId parameters are forwarded in that order.
     */
    @PathAlias("getPrice")
    public void callGetPrice(ISubscribe subscribe,
                             @ParamAlias("callbackId") int callbackId,
                             @ParamAlias("subscribeId") String subscribeId) {
        subscribe.getPrice(callbackId, subscribeId);
    }

    /**
     * No callbackId is bound here, so purchase gets only the subscription id.
     */
    @PathAlias("purchase")
    public void purchase(ISubscribe subscribe,
                         @ParamAlias("subscribeId") String subscribeId) {
        subscribe.purchase(subscribeId);
    }

}
