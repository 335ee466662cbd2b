// Stand-in for Smaato's runnable that may throw (com.smaato.sdk.core.util.fi.CheckedRunnable).
package com.smaato.sdk.core.util.fi;

public interface CheckedRunnable {
    void run() throws Exception;
}
