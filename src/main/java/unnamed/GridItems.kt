/*
 * The per-index key of a lazy list built over a list of items (foundation's items(list, key)
 * expanded: the key of index i is the key selector's value for items[i]). PollBodyContent,
 * HashtagSectionRenderer and ActionDispatchLambda build it, each with its own [kind].
 */
package unnamed

class GridItems(
    @JvmField val keySelector: Function1<Any?, Any?>,
    @JvmField val items: List<*>,
    @JvmField val kind: Byte,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector.invoke(items[index])!!
}
