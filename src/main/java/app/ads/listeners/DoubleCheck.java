/*
 * Wraps a provider so that its get() runs at most once and every later call returns the cached
 * result. Volatile fields and double-checked locking let concurrent first calls share one lock and
 * one result.
 */
package app.ads.listeners;

import inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
  /**
   * The sentinel separates "not yet computed" from a computed null, so a provider that returns
   * null is still called only once.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  public volatile Object cachedInstance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * 确保注入器memoizes提供的{@link Provider provider}。传入一个已经是DoubleCheck实例的调用
   * 将导致这个实例被返回，而不是一个新的包装。
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  /**
   * 已有缓存结果且与新结果不同时抛出异常，否则返回新结果。
   */
  public static Object checkRecursion(Object expected, Object actual) {
    boolean fastpath = expected != UNINITIALIZED;
    if (fastpath && expected != actual) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + expected
              + " & "
              + actual
              + ". This is likely due to a circular dependency.");
    }
    return actual;
  }

  @Override
  public T get() {
    // 双重检查加锁，只创建一次实例
    T result = (T) cachedInstance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = (T) cachedInstance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The lock is reentrant, so a provider that calls back into this get() on the same
          // thread can store a value first. A different result then throws here.
          checkRecursion(cachedInstance, result);

          cachedInstance = result;
          // Dropping the delegate after caching releases it. cachedInstance is set first, so no
          // later call reaches the null provider.
          provider = null;
        }
      }
    }

    return result;
  }
}
