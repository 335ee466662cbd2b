package app.festival2

import android.content.Context
import com.bumptech.glide.OooO0O0_2
import com.bumptech.glide.OooOO0_2
import com.bumptech.glide.OooO_2
import icons.AppIcons
import target.PreloadTarget
import java.io.File

object ImagePreloader {
    @JvmStatic
    fun preload(context: Context, url: String?) {
        val builder: OooO_2<File> = OooO0O0_2.OooO0OO(context).OooO0OO(context).OooOO0O()
        builder.Oooo0OO = url
        builder.Oooo0oO = true
        val cachedBuilder = builder.OooO0oo(AppIcons.DEFAULT) as OooO_2<File>
        val callback = PreloadCallback(url)
        // Replace any existing listeners with the preload callback
        cachedBuilder.OooOo0o = null
        // Starting from a fresh list leaves PreloadCallback as the only listener on this request.
        cachedBuilder.OooOo0o = ArrayList()
        cachedBuilder.OooOo0o.add(callback)
        val requestManager: OooOO0_2 = cachedBuilder.Oooo00O
        // The load goes into PreloadTarget, which gets the builder's own request manager.
        cachedBuilder.OooOoO0(PreloadTarget(requestManager))
    }
}
