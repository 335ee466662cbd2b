/*
 * Sends "data" host commands to methods chosen by path alias: baseData passes its callbackId to an
 * IBaseData target, and onUnknownCommand runs the base handling, then prints the path.
 */
package com.github.dranorix.route.data;

import com.github.route.core.AbstractHostParser;
import com.github.route.core.annotation.HostAlias;
import com.github.route.core.annotation.ParamAlias;
import com.github.route.core.annotation.PathAlias;

@HostAlias("data")
public class DataHostParser extends AbstractHostParser {

    @Override
    public void onUnknownCommand(String pathValue) {
        // The base handling runs first, and the path value is printed afterwards.
        super.onUnknownCommand(pathValue);
        System.out.println("unknown command: " + pathValue);
    }

    /**
     * The int callbackId parameter is passed to the target unchanged.
     */
    @PathAlias("baseData")
    public void callBaseData(IBaseData data, @ParamAlias("callbackId") int callbackId) {
        data.callBaseData(callbackId);
    }


}
