/*
 * Maps a nullable String property onto one preferences key with a caller-chosen default.
 */
package app.prefs

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPrefDelegate(
    private val key: String,
    private val defaultValue: String?,
    private val preferences: SharedPreferences,
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        preferences.getString(key, defaultValue)

    /**
     * Writing null removes the key, so the next read returns defaultValue again.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
        preferences.edit().putString(key, value).apply()
}
