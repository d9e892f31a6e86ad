/*
 * An item that a ScoreFunction scores against a target item, for ChainedComparator's ranking.
 */
package unnamed

interface ScoredItem

/** How well [item] matches [target]; higher sorts first. */
fun interface ScoreFunction {
    fun score(item: ScoredItem, target: ScoredItem): Float
}
