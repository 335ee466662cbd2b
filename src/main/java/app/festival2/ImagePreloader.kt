/*
 * Downloads a URL into Glide's disk cache without displaying it. The request is bound to the
 * context's RequestManager, reports its outcome to a PreloadCallback and ends in a PreloadTarget.
 */
package app.festival2

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.icons.AppIcons
import target.PreloadTarget
import java.io.File

object ImagePreloader {
    @JvmStatic
    fun preload(context: Context, url: String?) {
        val requestManager: RequestManager = Glide.with(context)
        // downloadOnly makes the request produce the cached File rather than a decoded image.
        val builder: RequestBuilder<File> = requestManager.downloadOnly().load(url)
        val cachedBuilder = builder.diskCacheStrategy(AppIcons.DEFAULT)
        val callback = PreloadCallback(url)
        // listener() replaces any existing listeners, leaving PreloadCallback as the only listener
        // on this request.
        cachedBuilder.listener(callback)
        cachedBuilder.into(PreloadTarget<File>(requestManager))
    }
}
