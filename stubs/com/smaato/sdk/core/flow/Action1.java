// Stand-in for Smaato's one-argument callback type (com.smaato.sdk.core.flow.Action1).
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T value);
}
