/*
 * Account actions that AccountSwitcher3 runs once its checks have passed.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object VaultUiSupport {
    /** The unfollow icon of the follow toggle (ActionPrompt 3, tinted amber while following). */
    @JvmStatic
    fun F(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.PersonRemove

    /**
     * Whether the local relay on this device answers on [port] (BackgroundTaskCoroutine kind 1): a
     * NIP-11 information request to http://127.0.0.1:[port] that answers with a success status
     * within [timeoutMs] milliseconds. Any failure counts as not healthy. Blocking; no file held it,
     * it is written from that call.
     */
    @JvmStatic
    fun isLocalRelayHealthy(port: Int, timeoutMs: Int): Boolean = runCatching {
        val connection = java.net.URL("http://127.0.0.1:$port").openConnection() as java.net.HttpURLConnection
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        connection.setRequestProperty("Accept", "application/nostr+json")
        try {
            connection.responseCode in 200..299
        } finally {
            connection.disconnect()
        }
    }.getOrDefault(false)

    /**
     * Adds the note [key] to ([bookmark]) or removes it from the signed-in account's bookmark list
     * (kind 10003, an `e` entry) on its relays, signed with the owner's key when [useOwnerKey]
     * (RelayListPublisher.checkAccountMatch's answer). A list that already reads so counts as done.
     */
    @JvmStatic
    suspend fun awaitRelayResponse(
        service: NostrService,
        key: String,
        bookmark: Boolean,
        ownerNpub: String,
        useOwnerKey: Boolean,
    ): AccountActionResult =
        when (val result = publishBookmark(service, PrivateListRepository.BookmarkEntry(listOf("e", key)), bookmark, ownerNpub, useOwnerKey)) {
            is BookmarkPublished, is BookmarkUpdated -> AccountActionSuccess
            is BookmarkFailed -> AccountActionFailure("Bookmark not saved: ${result.reason ?: "your relays didn't answer"}")
            else -> AccountActionFailure("Bookmark not saved")
        }

    /**
     * The hashtag list's empty state (DialogButtonContent's kind 4 draws it in a column). No file
     * shows its body; written plainly from its name: a centred line in the secondary text colour.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun EmptyHashtagState() {
        androidx.compose.material3.Text(
            "No hashtags yet",
            androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp),
            color = androidx.compose.ui.graphics.Color(AppColors.secondaryText().toULong()),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}
