// Stand-in for Smaato's consumer type (com.smaato.sdk.video.fi.NonNullConsumer).
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
