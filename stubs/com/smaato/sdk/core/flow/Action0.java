// Stand-in for Smaato's no-argument action (com.smaato.sdk.core.flow.Action0).
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
