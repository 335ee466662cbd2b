/*
 * Exposes six text fields and one counter as properties of a private preferences file. Each read
 * and write goes straight to that file through its delegate, with nothing cached here. One
 * process-wide instance is created lazily on first access.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

import app.codec.StringDecoder.decode
import app.core.KnifeParent

import com.telrovik.voice.day.all.App

class AdPlacementPrefs(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(decode(-53354572939862), Context.MODE_PRIVATE)

    var tokenPref by StringPrefDelegate(
        decode(-53650925683286),
        decode(-53711055225430),
        sharedPreferences
    )

    var namePref by StringPrefDelegate(
        decode(-53715350192726),
        decode(-53775479734870),
        sharedPreferences
    )

    var countPref by LongPrefDelegate(decode(-53779774702166), sharedPreferences)

    var emailPref by StringPrefDelegate(
        decode(-53848494178902),
        decode(-53917213655638),
        sharedPreferences
    )

    var phonePref by StringPrefDelegate(
        decode(-53921508622934),
        decode(-54003113001558),
        sharedPreferences
    )

    var addressPref by StringPrefDelegate(
        decode(-54007407968854),
        decode(-54114782151254),
        sharedPreferences
    )

    var regionPref by StringPrefDelegate(
        decode(-54119077118550),
        decode(-54222156333654),
        sharedPreferences
    )

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Throws if the holder has not been set up yet
            KnifeParent.getInstance().applicationContext!!
            // The context checked above is discarded, and the prefs are built from App.sInstance,
            // which must also be non-null. Any throw leaves the lazy value unset, so the next
            // access runs the block again.
            AdPlacementPrefs(App.sInstance!!)
        }
    }
}
