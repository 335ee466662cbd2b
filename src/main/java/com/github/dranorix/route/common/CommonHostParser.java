/*
 * Handlers for the common host of the web router. Each @PathAlias method is invoked for its path,
 * with @ParamAlias arguments filled from the named parameters. log chooses an event report by
 * which extra values are present. close and refresh forward to the page interfaces, and unknown
 * commands are printed after the base handling.
 */
package com.github.dranorix.route.common;

import app.manager.AppEnvironment;

import android.text.TextUtils;

import com.github.route.core.AbstractHostParser;
import com.github.route.core.annotation.HostAlias;
import com.github.route.core.annotation.ParamAlias;
import com.github.route.core.annotation.PathAlias;

import app.stats5.EventReporter;

/*
    host: common
*/
@HostAlias("common")
public class CommonHostParser extends AbstractHostParser {

    @PathAlias("log")
    public void log(IRefresh closeable,
                    @ParamAlias("eventName") String eventName,
                    @ParamAlias("a1") String a1,
                    @ParamAlias("a2") String a2,
                    @ParamAlias("a3") String a3,
                    @ParamAlias("a4") String a4,
                    @ParamAlias("a5") String a5,
                    @ParamAlias("a6") String a6,
                    @ParamAlias("a7") String a7,
                    @ParamAlias("a8") String a8) {
        // The eight-value report needs a5 to a8 all non-empty. Otherwise a3 and a4 both non-empty
        // pass a1 to a4; else a1 and a2 go with two blanks. For example, a3 set but a4 empty falls
        // to the last branch. Each branch runs verify before it reports.
        if (!TextUtils.isEmpty(a5) && !TextUtils.isEmpty(a6) && !TextUtils.isEmpty(a7) && !TextUtils.isEmpty(a8)) {
            AppEnvironment.getInstance().verify();
            EventReporter.reportEventWithFourValues(eventName, a1, a2, a3, a4, a5, a6, a7, a8);
        } else if (!TextUtils.isEmpty(a3) && !TextUtils.isEmpty(a4)) {
            AppEnvironment.getInstance().verify();
            EventReporter.reportEventWithTwoValues(eventName, a1, a2, a3, a4);
        } else {
            AppEnvironment.getInstance().verify();
            EventReporter.reportEventWithTwoValues(eventName, a1, a2, "", "");
        }
    }

    @Override
    public void onUnknownCommand(String command) {
        super.onUnknownCommand(command);
        System.out.println("unknown command: " + command);
    }

    @PathAlias("close")
    public void close(IClose closeable) {
        closeable.closePage();
    }

    @PathAlias("refresh")
    public void refresh(IRefresh closeable, @ParamAlias("url") String url) {
        closeable.refresh(url);
    }

}
