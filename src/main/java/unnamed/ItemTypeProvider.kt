/*
 * The per-index content type of a lazy list built over a list of items with no content type of
 * its own (foundation's items(list) expanded with its default contentType, null for every item).
 * ActionDispatchLambda kind 10 builds it with [kind] 10.
 */
package unnamed

class ItemTypeProvider(@JvmField val items: List<*>, @JvmField val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
