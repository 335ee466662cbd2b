/*
 * Stores the encoded count string from incrementCount into phonePref; a non-String argument throws
 * ClassCastException.
 */
package ads.tracking

import app.prefs.AdPlacementPrefs
import callback.AdResultCallback

object DayKeyWriter : AdResultCallback {
    override fun invoke(packed: Any?): Any {
        val encoded: String = packed as String
        AdPlacementPrefs.instance.phonePref = encoded
        return Unit
    }

}
