/*
 * The events a page of the feed refers to and that must be fetched: those its notes quote, and
 * the parents of replies and targets of bare reposts, each in the order first seen.
 */
package unnamed

data class ReferencedEventIds(val quoted: List<String>, val parents: List<String>)
