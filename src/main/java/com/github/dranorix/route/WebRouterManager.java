/*
 * Singleton that owns the app's one WebRouter. The private constructor wires a UriParser to the
 * common, data and subscribe host parsers plus general value converters, builds the router, turns
 * debug off and runs the environment verify call. Callers reach the router only through
 * getInstance().getWebRouter().
 */
package com.github.dranorix.route;

import app.manager.AppEnvironment;

import com.github.dranorix.route.common.CommonHostParser;
import com.github.dranorix.route.data.DataHostParser;
import com.github.dranorix.route.subscribe.SubscribeHostParser;
import com.github.route.core.WebRouter;
import com.github.route.core.WebRouterBuilder;
import com.github.route.core.driver.UriParser;

/*
    统一管理host的单例
*/
public class WebRouterManager {

    /**
     * Built during class initialisation, so the router exists before getInstance can return.
     */
    private static WebRouterManager webRouterManager = new WebRouterManager();
    private WebRouter webRouter;

    private WebRouterManager() {
        webRouter = new WebRouterBuilder()
                .setParser(new UriParser())
                .addHostParser(CommonHostParser.class)
                .addHostParser(DataHostParser.class)
                .addHostParser(SubscribeHostParser.class)
                .addGeneralValueConverters()
                .build();
        webRouter.setDebug(false);
        AppEnvironment.getInstance().verify();

    }

    public static WebRouterManager getInstance() {
        return webRouterManager;
    }

    public WebRouter getWebRouter() {
        return webRouter;
    }

}
