/*
 * The sort of FilterHelpers.buildFilteredList (the keys left after the excluded ones, first i of
 * them): MapSelector reads a key's figure in the first map (its score; 0 when it has none),
 * CombinedSelector pairs that figure with the key's figure in the second map, and SelectorComparator
 * puts the keys with the higher pair first (the first figure, then the second), the keys
 * themselves breaking ties. No file held them; written from that use (a reading: the kind bytes
 * are kept as given, and the higher figures come first, as a "top" list has them).
 */
package unnamed

class MapSelector(private val map: Map<*, *>, @JvmField val kind: Byte) : (Any?) -> Double {
    override fun invoke(key: Any?): Double = (map[key] as? Number)?.toDouble() ?: 0.0
}

@Suppress("UNCHECKED_CAST")
class CombinedSelector(
    first: Function1<*, *>,
    private val second: Map<*, *>?,
    @JvmField val kind: Byte,
) : (Any?) -> Pair<Double, Double> {
    private val first = first as (Any?) -> Double

    override fun invoke(key: Any?): Pair<Double, Double> =
        Pair(first(key), (second?.get(key) as? Number)?.toDouble() ?: 0.0)
}

@Suppress("UNCHECKED_CAST")
class SelectorComparator(
    selector: Function1<*, *>,
    @JvmField val kind: Byte,
) : Comparator<Any?> {
    private val selector = selector as (Any?) -> Pair<Double, Double>

    override fun compare(a: Any?, b: Any?): Int {
        val x = selector(a)
        val y = selector(b)
        val byFirst = y.first.compareTo(x.first)
        if (byFirst != 0) return byFirst
        val bySecond = y.second.compareTo(x.second)
        if (bySecond != 0) return bySecond
        return a.toString().compareTo(b.toString())
    }
}
