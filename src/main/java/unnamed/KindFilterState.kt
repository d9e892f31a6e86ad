/*
 * The state of a kind filter's header row (ScreenLambda 16): the event kind it is about and the
 * query typed into the filter; the row opens its selection only while the query is empty.
 */
package unnamed

class KindFilterState(@JvmField val kind: Int, @JvmField val query: String)
