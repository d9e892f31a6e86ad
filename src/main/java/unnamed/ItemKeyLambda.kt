/*
 * The per-index lambdas of a lazy list built over a list of items (foundation's
 * items(list, key, contentType) expanded; GridItems is the key of the same expansion). Built with
 * the list only (LambdaBody, PollBodyContent, HashtagFeedContent), it is the content type of index
 * i: the library's default contentType ({ null }) over items[i], so null for every item, items[i]
 * still read first as the library reads it. Built with a key selector too (ProfileFeedScreen), it
 * is the key of index i: the selector's value for items[i]. Each caller gives its own [kind].
 */
package unnamed

class ItemKeyLambda(
    @JvmField val keySelector: Function1<Any?, Any?>?,
    @JvmField val items: List<*>,
    @JvmField val kind: Byte,
) : (Int) -> Any? {
    constructor(items: List<*>, kind: Byte) : this(null, items, kind)

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return keySelector?.invoke(item)
    }
}
