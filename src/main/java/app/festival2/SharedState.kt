/*
 * Holds one process-wide mutable enabled flag, initially true, in a lazily built singleton.
 */
package app.festival2

class SharedState private constructor() {
    var enabled: Boolean = true

    companion object {
        // Thread-safe singleton using lazy delegation
        private val INSTANCE: SharedState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SharedState()
        }

        /**
         * The first call constructs the instance, and later calls return that same instance.
         */
        fun getInstance(): SharedState {
            return INSTANCE
        }
    }
}
