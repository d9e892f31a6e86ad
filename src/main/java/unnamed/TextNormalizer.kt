/*
 * A hashtag as a link or a tap hands it over, without its '#' mark: normalize gives the text after
 * a leading '#' ("#Bitcoin" gives "Bitcoin"), or the whole text when it has none.
 * DeepLinkHandler 18 passes the raw tag as both, then keeps what comes before a further '#' and
 * lowercases it.
 */
package unnamed

object TextNormalizer {
    @JvmStatic
    fun normalize(text: String, whole: String): String = if (text.startsWith("#")) text.substring(1) else whole
}
