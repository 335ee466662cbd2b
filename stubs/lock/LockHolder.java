// Stand-in for the store-lock holder of Google's data-transport runtime, as the app's obfuscated
// code names it (lock.LockHolder).
package lock;

public final class LockHolder {
    public final Object lock = new Object();
}
