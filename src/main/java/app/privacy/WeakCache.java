/*
 * Maps keys to values through weak references, so a value can be collected once nothing else holds
 * it strongly. One ReentrantLock guards the HashMap. put, remove, removeAll and get take the lock
 * themselves. putUnlocked and peek do not take it, so the caller must hold it through lock() and
 * unlock(). Because the lock is reentrant, a thread that holds it can still call the locking
 * methods.
 */
package app.privacy;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.cache.Cache;

public final class WeakCache<K, T>
        implements Cache<K, T> {

    /**
     * A key whose value was collected stays in the map until it is removed, because trim does
     * nothing.
     */
    public final HashMap<K, Reference<T>> cache = new HashMap<>();

    public final ReentrantLock cachedLock = new ReentrantLock();

    @Override
    public final void put(final K key, final T value) {
        cachedLock.lock();
        try {
            // Putting an existing key replaces its old reference.
            cache.put(key, new WeakReference<>(value));
        } finally {
            cachedLock.unlock();
        }
    }


    @Override
    public final void putUnlocked(final K key, final T value) {
        cache.put(key, new WeakReference<>(value));
    }


    @Override
    public final void trim(final int maxSize) {
        // WeakReferences are self-managed.
    }

    @Override
    public final void remove(final K key) {
        cachedLock.lock();
        try {
            cache.remove(key);
        } finally {
            cachedLock.unlock();
        }
    }

    @Override
    public final void removeAll(final Iterable<K> keys) {
        cachedLock.lock();
        try {
            for (final K key : keys) {
                cache.remove(key);
            }
        } finally {
            cachedLock.unlock();
        }
    }

    @Override
    public final T get(final K key) {
        final Reference<T> reference;
        cachedLock.lock();
        try {
            reference = cache.get(key);
        } finally {
            cachedLock.unlock();
        }
        // get returns null both when the key is absent and when its value has been collected.
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public final T peek(final K key) {
        final Reference<T> reference = cache.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }


    @Override
    public final void lock() {
        cachedLock.lock();
    }


    @Override
    public final void unlock() {
        cachedLock.unlock();
    }
}
