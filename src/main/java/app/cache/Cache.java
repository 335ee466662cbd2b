package app.cache;

/**
 * Keyed cache of entities with an explicit lock: the plain methods lock for themselves, putUnlocked
 * and peek expect the caller to hold lock().
 */
public interface Cache<K, T> {
    void put(K key, T value);

    void putUnlocked(K key, T value);

    /** Makes room for the given number of entries. */
    void trim(int maxSize);

    void remove(K key);

    void removeAll(Iterable<K> keys);

    T get(K key);

    T peek(K key);

    void lock();

    void unlock();
}
