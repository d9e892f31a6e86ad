/*
 * The order in which a retry round visits the waiting media posts (JaldaFenCoroutine case 27,
 * [kind] 4): the oldest queued post first, by the time it was queued.
 */
package unnamed

import com.jaldafen.data.model.QueuedMediaPost

class PostOrdering(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as QueuedMediaPost).createdAt.compareTo((b as QueuedMediaPost).createdAt)
}
