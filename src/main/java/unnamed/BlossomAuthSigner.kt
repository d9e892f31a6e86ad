/*
 * Builds and signs Blossom kind-24242 authorization events, returns them Base64-encoded for an
 * Authorization header, and picks an HTTP client by whether a URL is local. signAuthTags turns
 * verbs into t-tags plus optional x and expiration tags, then hands off to signAndEncodeAuth,
 * which retries signing and writes the event out as JSON by hand. Every failure path yields an
 * empty string rather than throwing.
 */
@file:JvmName("BlossomAuthSigner")

package unnamed

import android.util.Base64
import android.util.Log
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient

fun BlossomService.isLocalUrl(url: String): Boolean {
    val lower = url.lowercase()
    return lower.contains("localhost") || lower.contains("127.0.0.1") || lower.contains("0.0.0.0")
}

fun BlossomService.selectEndpoint(url: String): OkHttpClient =
    if (isLocalUrl(url) || NetworkHost.isLocal(url)) retryClient.value else uploadClient

/**
 * Sign a Blossom kind-24242 authorization event for an upload.
 *
 * Retries event creation up to 3 times with 1-second delays to handle transient failures.
 *
 * @param hash Optional blob hash when the action targets a specific blob
 * @param lock Optional posting account lock
 * @return Base64-encoded auth event to send in the Authorization header, or an empty string
 */
suspend fun BlossomService.signUploadAuth(
    hash: String?,
    lock: PostingAccount.Lock? = null,
): String =
    signAuthTags(
        listOf("upload"),
        hash,
        lock,
    )

/**
 * Sign a Blossom kind-24242 authorization event with multiple t-verbs.
 */
suspend fun BlossomService.signAuthTags(
    tags: List<String>,
    hash: String?,
    lock: PostingAccount.Lock?,
): String {
    // Expiration is in Unix seconds, one hour (3600 s) after the current time.
    val expiration = System.currentTimeMillis() / 1000L + 3600

    val eventTags =
        tags.mapTo(ArrayList<List<String>>()) { listOf("t", it) }.apply {
            if (hash != null) {
                add(listOf("x", hash))
            }
            add(listOf("expiration", expiration.toString()))
        }

    // Verbs are joined with '+', so ["delete","list"] gives content "delete+list" and tags
    // t:delete, t:list, then expiration.
    return signAndEncodeAuth(tags.joinToString("+"), hash, eventTags, lock)
}

suspend fun BlossomService.signAndEncodeAuth(
    content: String,
    hash: String?,
    eventTags: ArrayList<List<String>>,
    lock: PostingAccount.Lock?,
): String {
    var authEvent: NostrEvent? = null
    // Allows up to three attempts with a one-second pause between them and none after the last; an
    // account change or a user decline ends the loop at once with an empty result.
    for (attempt in 1..3) {
        try {
            authEvent =
                blobStore.sendPostEvent(
                    kind = 24242,
                    content = if (hash == null) "Blossom $content" else "Blossom $content ${hash.take(8)}",
                    tags = eventTags,
                    useOwnerKey = lock == null,
                    lock = lock,
                )
        } catch (e: PostingAccount.AccountChangedException) {
            Log.w("BlossomService", "Blossom auth not signed ($content): the posting account changed")
            return ""
        } catch (e: UserDeclinedException) {
            Log.w("BlossomService", "Blossom auth signing declined by the user ($content)")
            return ""
        } catch (e: Exception) {
            Log.e("BlossomService", "Blossom auth signing failed ($content): ${e.message}")
            authEvent = null
        }
        if (authEvent != null) break
        Log.w("BlossomService", "Blossom auth signing returned no event ($content) — attempt $attempt/3")
        if (attempt < 3) delay(1000)
    }
    if (authEvent == null) return ""

    val event = authEvent
    // Each tag becomes a JSON array of quoted strings, e.g. ["t","upload"], and the arrays are
    // comma-joined.
    val tagsJson = event.tags.joinToString(",") { tag -> tag.joinToString(",", "[", "]") { "\"$it\"" } }
    val authJson =
        buildString {
            append("{\"id\":\"${event.id}\",")
            append("\"pubkey\":\"${event.pubkey}\",")
            append("\"created_at\":${event.createdAt},")
            append("\"kind\":${event.kind},")
            append("\"tags\":[$tagsJson],")
            append("\"content\":\"${event.content}\",")
            append("\"sig\":\"${event.sig}\"}")
        }
    // NO_WRAP keeps the Base64 on a single line, as a header value needs.
    return Base64.encodeToString(authJson.toByteArray(), Base64.NO_WRAP)
}
