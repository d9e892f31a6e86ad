/*
 * The content type of a row of the profile feed's grids and article list (ProfileFeedScreen):
 * the library's default contentType ({ null }) over items[i], as ContentTypeFunction is for the
 * other lists; the kind only tells apart the places that build one.
 */
package unnamed

class RowTypeLambda(@JvmField val items: List<*>, @JvmField val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

class ContentTypeLambda(@JvmField val items: List<*>, @JvmField val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
