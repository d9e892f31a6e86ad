/*
 * The media (Blossom) servers column's view model, written from the calls that
 * ComposeScreenLambda3 kind 1 makes on it (bound references: discardWaitingPost,
 * retryWaitingPosts, setNewMirrorUrl, addMirror) over the built ConfigStore2 (the config's
 * blossomMirrors) and PostRetryQueue (the posts waiting for their media). Plainest form: the typed
 * mirror url is trimmed of a trailing slash and added once; a url that is not http(s) is refused
 * with a notice. dismissMirrorNotice and removeMirror serve the column's own pieces.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MediaServersViewModel(
    private val configStore: ConfigStore2,
    private val retryQueue: PostRetryQueue,
) {
    /** The url typed into the "add mirror" field. */
    @JvmField val newMirrorUrl = MutableStateFlow("")

    /** A notice about the last add (blank: none). */
    @JvmField val mirrorNotice = MutableStateFlow("")

    /** The posts waiting to be sent again. */
    val waitingPosts: StateFlow<List<com.jaldafen.data.model.QueuedMediaPost>> get() = retryQueue.waitingPosts

    fun setNewMirrorUrl(url: String) {
        newMirrorUrl.value = url
    }

    /** Adds the typed url to the config's Blossom mirrors (once) and clears the field. */
    fun addMirror() {
        val url = newMirrorUrl.value.trim().trimEnd('/')
        if (url.isEmpty()) return
        if (!url.startsWith("https://", ignoreCase = true) && !url.startsWith("http://", ignoreCase = true)) {
            mirrorNotice.value = "A server address starts with https://"
            return
        }
        configStore.applyUpdate { config ->
            if (config.blossomMirrors.any { it.trim().trimEnd('/').equals(url, ignoreCase = true) }) config
            else config.copy(blossomMirrors = config.blossomMirrors + url)
        }
        newMirrorUrl.value = ""
        mirrorNotice.value = ""
    }

    /** Clears the notice. */
    fun dismissMirrorNotice() {
        mirrorNotice.value = ""
    }

    /** Removes [url] from the config's Blossom mirrors. */
    fun removeMirror(url: String) {
        val key = url.trim().trimEnd('/')
        configStore.applyUpdate { config ->
            config.copy(blossomMirrors = config.blossomMirrors.filterNot { it.trim().trimEnd('/').equals(key, ignoreCase = true) })
        }
    }

    /** Drops the waiting post [id] without sending it. */
    fun discardWaitingPost(id: String) {
        retryQueue.waitingPosts.update { posts -> posts.filter { it.id != id } }
    }

    /** Sends the waiting posts again now. */
    fun retryWaitingPosts() {
        retryQueue.process("user")
    }
}
