/*
 * Callback interface for ad lifecycle events; onAdRendered passes the loader and its rendered
 * view, either of which may be null.
 */
package ads.tracking

import android.view.View
import app.ads2.BaseAdLoader

interface AdLoadListener {
    fun onAdDismissed()
    fun onAdFailed()
    fun onAdRendered(baseAdLoader: BaseAdLoader?, view: View?)
    fun onAdClosed()
    fun onAdOpened()
    fun onAdLoaded()
    fun onAdClicked()
}
