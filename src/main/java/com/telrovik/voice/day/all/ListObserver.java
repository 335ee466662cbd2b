/*
 * Subscribes to an RxJava stream and acts only on failure: errors get their stack trace printed,
 * while subscription, completion and each item bring no further work.
 */
package com.telrovik.voice.day.all;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ListObserver implements Observer {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable th) {
        // Output goes to standard error and the error is not passed on.
        th.printStackTrace();
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        // The emitted list is only cast, not used.
        List list = (List) obj;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
    }
}
