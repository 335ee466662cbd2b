// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.di.ClassFactory), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(com.smaato.sdk.core.di.DiConstructor diConstructor);
}
