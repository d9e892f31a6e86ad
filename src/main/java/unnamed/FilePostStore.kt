/*
 * This device's posts that carry a blob, by the blob's hash (DeleteTarget.postStore): a global
 * delete that keeps the file only when no post is left drops them first (deletePosts, the number
 * dropped). No file held it; it is written from DeletePostContinuation's call.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FilePostStore {
    /** Post ids by blob hash. */
    @JvmField val posts = MutableStateFlow<Map<String, List<String>>>(emptyMap())

    /** Records [postId] as a post carrying the blob [hash]. */
    fun add(hash: String, postId: String) {
        posts.update { it + (hash to (it[hash].orEmpty() + postId)) }
    }

    fun postsOf(hash: String): List<String> = posts.value[hash].orEmpty()

    /** Drops the posts carrying [hash]; the number dropped (0 when none did). */
    fun deletePosts(hash: String): Int {
        val dropped = postsOf(hash).size
        posts.update { it - hash }
        return dropped
    }
}
