/*
 * Maps a Long property onto one preferences key, defaulting to 0.
 */
package app.prefs

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPrefDelegate(private val key: String, private val preferences: SharedPreferences) :
    ReadWriteProperty<Any, Long> {

    private val defaultValue: Long = 0L

    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        preferences.getLong(key, defaultValue)

    /**
     * apply() writes to disk asynchronously, but later reads through these preferences see the
     * value at once.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
        preferences.edit().putLong(key, value).apply()
}
