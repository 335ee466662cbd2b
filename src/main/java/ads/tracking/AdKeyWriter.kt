package ads.tracking

import app.prefs.Settings2
import callback.AdResultCallback

/**
 * Persists the encoded map into addressPref, the lifetime display counter.
 */
object AdKeyWriter : AdResultCallback {
    override fun invoke(packed: Any?): Any {
        val encoded: String = packed as String
        Settings2.instance.addressPref = encoded
        return Unit
    }
}
