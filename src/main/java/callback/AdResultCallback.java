package callback;

/**
 * Receives a packed result (the re-encoded counter map) and stores or forwards it.
 */
public interface AdResultCallback {
    Object invoke(Object packed);
}
