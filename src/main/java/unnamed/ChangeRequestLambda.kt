/*
 * The drafts list's selection filter (BackgroundTaskCoroutine2 kind 17, with kind 4): an id is kept in
 * the selection while it is still among the drafts' ids. No file held it; written from that caller.
 */
package unnamed

class ChangeRequestLambda(private val ids: Set<*>, @Suppress("unused") private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(id: Any?): Boolean = ids.contains(id)
}
