/*
 * The image loader's lazy initializers, chosen by kind: 20 makes its HTTP call factory (an OkHttp
 * client), which ComponentFactory kind 0 hands to coil's ImageLoader.Builder.callFactory.
 */
package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient

class TagFactory(private val kind: Byte) : () -> Call.Factory {
    override fun invoke(): Call.Factory = when (kind.toInt()) {
        20 -> OkHttpClient()
        else -> throw IllegalArgumentException("TagFactory kind $kind")
    }
}
