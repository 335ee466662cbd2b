// Stand-in for Smaato's one-argument function type (com.smaato.sdk.core.flow.Function1).
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T value);
}
