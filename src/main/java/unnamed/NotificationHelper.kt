/*
 * The "Recently Deleted" store and its notifications. Before a note's deletion goes out, the
 * delete task (DeleteNoteTask) keeps a copy of the account's own signed event here, per pubkey,
 * newest first and pruned against the current time; the Recently Deleted screen lists the copies,
 * un-deletes one (UndeleteService.restorePost) or drops it for good, either way through
 * cancelNotification, which drops the copy and its notification. The copies are kept as JSON,
 * one file a pubkey, under the app's files dir; every change bumps version so the screen reloads.
 * The service graph makes the one instance (ComponentFactory), which stands as shared. No file
 * held it; it is written from its callers.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.jaldafen.service.deleted.DeletedPost
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class NotificationHelper(context: Context) {
    private val appContext = context.applicationContext ?: context
    private val dir = File(appContext.filesDir, "deleted_posts")

    /** Guards a read-filter-save of one pubkey's copies, so two writers can't interleave. */
    @JvmField val storeLock = Any()

    /** Bumped after the stored copies change. */
    @JvmField val version = MutableStateFlow(0)

    init {
        shared = this
    }

    private fun fileFor(pubkey: String): File = File(dir, "deleted_" + pubkey.replace("/", "_") + ".json")

    /** The copies kept for [pubkey], as saved (newest deletion first); empty when none are. */
    fun postsFor(pubkey: String): List<DeletedPost> {
        val file = fileFor(pubkey)
        if (!file.exists()) return emptyList()
        return runCatching {
            (Json.parseToJsonElement(file.readText()) as JsonArray).map { postFrom(it.jsonObject) }
        }.getOrElse { emptyList() }
    }

    /** Replaces the copies kept for [pubkey]; an empty list removes the file. */
    fun savePosts(pubkey: String, posts: List<DeletedPost>) {
        val file = fileFor(pubkey)
        if (posts.isEmpty()) {
            file.delete()
            return
        }
        dir.mkdirs()
        val tmp = File(dir, file.name + ".tmp")
        val text = JsonArray(posts.map { jsonOf(it) }).toString()
        tmp.writeText(text)
        if (!tmp.renameTo(file)) file.writeText(text)
    }

    /**
     * Drops the kept copy of [postId] of [pubkey] and takes down its notification: once the post
     * was restored (UndeleteService.restorePost) or deleted for good.
     */
    fun cancelNotification(postId: String, pubkey: String) {
        val changed = synchronized(storeLock) {
            val stored = postsFor(pubkey)
            val kept = stored.filter { it.id != postId }
            if (kept.size != stored.size) savePosts(pubkey, kept)
            kept.size != stored.size
        }
        if (changed) version.update { it + 1 }
        NotificationManagerCompat.from(appContext).cancel(pubkey, postId.hashCode())
    }

    companion object {
        /** How long a deleted post's copy is kept: 30 days. */
        const val RETENTION_MS = 30L * 24 * 60 * 60 * 1000

        /** A copy as JSON, under DeletedPost's serial names. */
        private fun jsonOf(post: DeletedPost): JsonObject = buildJsonObject {
            put("id", post.id)
            put("pubkey", post.pubkey)
            put("createdAt", post.createdAt)
            put("kind", post.kind)
            put("tags", JsonArray(post.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }))
            put("content", post.content)
            put("sig", post.sig)
            put("deletedAt", post.deletedAt)
        }

        private fun postFrom(obj: JsonObject): DeletedPost = DeletedPost(
            obj.getValue("id").jsonPrimitive.content,
            obj.getValue("pubkey").jsonPrimitive.content,
            obj.getValue("createdAt").jsonPrimitive.long,
            obj.getValue("kind").jsonPrimitive.int,
            obj.getValue("tags").jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } },
            obj.getValue("content").jsonPrimitive.content,
            obj.getValue("sig").jsonPrimitive.content,
            obj.getValue("deletedAt").jsonPrimitive.long,
        )

        /** The instance that the service graph made. */
        @JvmStatic
        lateinit var shared: NotificationHelper

        /**
         * Drops the copies deleted more than RETENTION_MS before [now] and orders the rest newest
         * deletion first.
         */
        @JvmStatic
        fun prune(posts: List<DeletedPost>, now: Long): List<DeletedPost> =
            posts.filter { now - it.deletedAt <= RETENTION_MS }.sortedByDescending { it.deletedAt }
    }
}
