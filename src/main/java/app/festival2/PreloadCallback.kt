/*
 * Receives the outcome of one preload request. Success and failure both end in a
 * LongKeyDecoder.trace call.
 */
package app.festival2

import app.strings.StringLookup
import app.codec.LongKeyDecoder
import listener.ResourceListener
import java.io.File

class PreloadCallback(@JvmField val url: String?) : ResourceListener<File> {

    override fun onSuccess(file: File) {
        StringLookup.decode(-3240525373614L)
        LongKeyDecoder.trace()
    }

    override fun onFailure() {
        StringLookup.decode(-3210460602542L)
        LongKeyDecoder.trace()
    }
}
