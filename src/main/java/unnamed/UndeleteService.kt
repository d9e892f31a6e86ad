/*
 * Rebuilds a deleted post from the active account's own signed event and republishes it.
 * findDeletedPost looks in the cached events first and otherwise asks the configured relay through
 * fetchEventById. restorePost signs a fresh event from the stored kind, content and filtered tags,
 * then waits for the publish result. Only after that does it push the note to the feed and clear
 * its notification.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.deleted.DeletedPost
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.resume

suspend fun findDeletedPost(service: NostrService, eventId: String): DeletedPost? {
  val activePubkey = service.resolveActiveNpub()
  // With no active account nothing can match, so null comes back before any cache or relay lookup.
  if (activePubkey.isEmpty()) return null
  @Suppress("UNCHECKED_CAST")
  val event: NostrEvent? = (service.cachedEvents as List<NostrEvent>).find { it.id == eventId } ?: fetchEventById(service, eventId)
  // Kinds 0 and 3 and the ranges 10000..19999 and 30000..39999 are not restored
  return if (
    event != null &&
      event.id == eventId &&
      event.pubkey == activePubkey &&
      event.sig.isNotEmpty() &&
      event.kind != 0 &&
      event.kind != 3 &&
      event.kind !in 10000..19999 &&
      event.kind !in 30000..39999
  ) {
    DeletedPost(
      event.id,
      event.pubkey,
      event.createdAt,
      event.kind,
      event.tags,
      event.content,
      event.sig,
      System.currentTimeMillis(),
    )
  } else null
}

suspend fun fetchEventById(service: NostrService, eventId: String): NostrEvent? {
  val relayUrl = service.appState.configFlow.value.nostrURL ?: return null
  // JsonPrimitive quotes and escapes the id, so an id of ab gives {"ids":["ab"],"limit":1}.
  val frame = """{"ids":[${JsonPrimitive(eventId)}],"limit":1}"""
  val collected = service.fetchEvents(listOf(frame), listOf(relayUrl), timeoutMs = 3_000L)
  // The first reply that parses is kept and is dropped if its id differs; later replies are not
  // tried.
  return collected.firstNotNullOfOrNull { SigningHelper.parseSignedEvent(service, HashHelper.toJson(it)) }
    ?.takeIf { it.id == eventId }
}

suspend fun restorePost(
  service: NostrService,
  post: DeletedPost,
  notifier: NotificationHelper,
  feed: FeedRepository,
): Boolean {
  if (post.pubkey != service.resolveActiveNpub()) return false
  val lock = SigningHelper.currentLock(service)
  val kind = post.kind
  val content = post.content
  val tags = ArrayList<List<String>>()
  for (tag in post.tags) {
    // Tags whose key is in DeletedPost.ignoredKeys are not republished
    if (tag.firstOrNull() !in DeletedPost.ignoredKeys) {
      tags.add(tag)
    }
  }
  val signed: NostrEvent? =
    try {
      SigningHelper.publishEvent(service, kind, content, tags, false, lock, false, System.currentTimeMillis() / 1000)?.also {
        // Signing and the account check share one lock value, and a throw from either lands in the
        // catch and yields false.
        service.checkAccountUnchanged(lock, it.pubkey)
      }
    } catch (e: Exception) {
      Log.e("NostrService", "undelete: ${post.id.take(8)} not signed: ${e.message}")
      return false
    }
  if (signed == null) return false
  if (signed.pubkey != post.pubkey) return false
  // Turns the callback of handleEvent into a suspension that resumes with its PublishStatus.
  val status = suspendCancellableCoroutine<PublishStatus> { cont ->
    service.handleEvent(signed) { result -> cont.resume(result as PublishStatus) }
  }
  // Feed and notification are touched only after an ACCEPTED result; every earlier failure returns
  // false and leaves them alone.
  if (status != PublishStatus.ACCEPTED) return false
  val feedNote =
    FeedNote.fromEvent(signed.id, signed.pubkey, signed.content, signed.tags, signed.createdAt, signed.kind)
  feed.quoteChannel.trySend(feedNote)
  notifier.cancelNotification(post.id, post.pubkey)
  return true
}
