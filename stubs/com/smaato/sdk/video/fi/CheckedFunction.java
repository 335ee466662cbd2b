// Stand-in for Smaato's checked function type (com.smaato.sdk.video.fi.CheckedFunction): a
// function that may throw.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
