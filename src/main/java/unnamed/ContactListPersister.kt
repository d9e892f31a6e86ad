/*
 * Keeps the saved copies of each account's follow list (FollowingSnapshot), newest first and at
 * most FollowingSnapshotStore.MAX_SNAPSHOTS, in one JSON file per account. FeedRepository hands it
 * every contact list it adopts (persist); the snapshot screen switches it to the current account
 * (loadedPubkey, load) and reads and edits snapshots.
 */
package unnamed

import android.content.Context
import com.jaldafen.data.model.FollowingSnapshot
import com.jaldafen.data.model.FollowingSnapshotStore
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class ContactListPersister(context: Context) {
    private val dir: File = File(context.filesDir, "following_snapshots")
    private val json = Json { ignoreUnknownKeys = true }

    /** The snapshots of [loadedPubkey]'s account, newest first. */
    @JvmField val snapshots = MutableStateFlow<List<FollowingSnapshot>>(emptyList())

    /** The account whose snapshots [snapshots] holds; null until one is loaded. */
    @JvmField var loadedPubkey: String? = null

    private fun fileFor(pubkey: String) = File(dir, "$pubkey.json")

    /** Reads [pubkey]'s saved snapshots; an absent or unreadable file gives none. */
    fun load(pubkey: String): List<FollowingSnapshot> {
        val file = fileFor(pubkey)
        if (!file.exists()) return emptyList()
        return try {
            json.decodeFromString(FollowingSnapshotStore.serializer(), file.readText()).snapshots
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Writes [list] as [pubkey]'s snapshots and shows it when that account is loaded. */
    @Synchronized
    fun save(pubkey: String, list: List<FollowingSnapshot>) {
        dir.mkdirs()
        fileFor(pubkey).writeText(json.encodeToString(FollowingSnapshotStore.serializer(), FollowingSnapshotStore(list)))
        if (loadedPubkey == pubkey) snapshots.value = list
    }

    /**
     * Saves a snapshot of [ownerPubkey]'s follow list ([pubkeys], its `p` tags [pTags] and
     * [content]) taken at [capturedAt]. Nothing is saved without an account, or when the newest
     * snapshot already holds the same pubkeys.
     */
    @Synchronized
    fun persist(pubkeys: List<String>, pTags: List<List<String>>, content: String, capturedAt: Long, ownerPubkey: String?) {
        if (ownerPubkey == null) return
        val existing = load(ownerPubkey)
        if (existing.firstOrNull()?.pubkeys?.toSet() == pubkeys.toSet()) return
        val snapshot = FollowingSnapshot(UUID.randomUUID().toString(), capturedAt, pubkeys, pTags, content)
        save(ownerPubkey, (listOf(snapshot) + existing).take(FollowingSnapshotStore.MAX_SNAPSHOTS))
    }
}
