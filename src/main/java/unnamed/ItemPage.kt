/*
 * One page of a list's items, as BackgroundTaskCoroutine2 kind 6 reads it from its page state (the
 * items shown are replaced with the page's when they differ, and the copy view model starts what it
 * needs). No file held it; written from that caller.
 */
package unnamed

class ItemPage(@JvmField val items: List<*>)
