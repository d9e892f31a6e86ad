package unnamed

import android.net.Uri

/**
 * The item formatters of the sign-in's nostrconnect link, by kind: 16 writes a byte of the secret
 * as two lowercase hex digits; 17 writes a (name, value) pair as a query parameter, the value
 * URI-encoded.
 */
class ItemFormatter(private val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind.toInt()) {
        16 -> "%02x".format((item as Byte).toInt() and 0xff)
        17 -> (item as Pair<*, *>).let { "${it.first}=${Uri.encode(it.second as String)}" }
        else -> throw IllegalArgumentException("ItemFormatter kind $kind")
    }
}
