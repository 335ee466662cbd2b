/*
 * Stores the encoded count string from incrementCount into addressPref; a non-String argument
 * throws ClassCastException.
 */
package ads.tracking

import app.prefs.AdPlacementPrefs
import callback.AdResultCallback

object AdKeyWriter : AdResultCallback {
    override fun invoke(packed: Any?): Any {
        val encoded: String = packed as String
        AdPlacementPrefs.instance.addressPref = encoded
        return Unit
    }
}
