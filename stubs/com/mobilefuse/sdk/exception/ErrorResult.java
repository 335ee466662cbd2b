// Stand-in for MobileFuse's failed-result holder (com.mobilefuse.sdk.exception.ErrorResult): the
// error a guarded call ended with.
package com.mobilefuse.sdk.exception;

public final class ErrorResult {
    public final Throwable value;

    public ErrorResult(Throwable value) {
        this.value = value;
    }
}
