/*
 * A provider that returns the instance given at construction on every get(). It creates nothing
 * and caches nothing.
 */
package app.ads.listeners;

import inject.Provider;

public final class ReportWriter<T> implements Provider<T> {
  public final T instance;

  public ReportWriter(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
