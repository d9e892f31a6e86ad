/*
 * A request to show one page of a pager (ZapRequestCoroutine kind 1): [page] is the index to
 * scroll to, and [id] tells requests apart, so a coroutine acts only on the request it was
 * launched for.
 */
package unnamed

data class PageRequest(@JvmField val id: Long, @JvmField val page: Int)
