/*
 * Runs one of two jobs chosen by mode. Mode 0 passes payload as a request string to SignerSession,
 * together with whether eventKind is an allowed kind. Other modes treat payload as a
 * TopicFeedStore and fetch kind 3 lists for note authors that have no topic state yet and are not
 * already being fetched.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class AuthorSubscriptionTask {
  private val mode: Byte
  private val eventKind: Int
  private val payload: Any

  suspend fun run(): Any? {
    when (mode) {
      0.toByte() -> return fetchAuthorSubscription()
      else -> {
        refreshTopicFollows()
        return Unit
      }
    }
  }

  private suspend fun fetchAuthorSubscription(): Any? {
    val request = payload as String
    val contains = SignerSession.allowedKinds.contains(eventKind)
    return SignerSession.fetchSignerResponse(request, contains)
  }

  private suspend fun refreshTopicFollows() {
    val store = payload as TopicFeedStore
    synchronized(store.lock) { store.refreshScheduled = false }
    val list: List<String>
    synchronized(store.lock) {
      // Authors not yet known and not already being fetched
      val pending = store.notes.map { it.pubkey }.toSet().filter { it !in store.topicState && it !in store.inFlightIds }
      list = pending
      // Marking the authors in flight under the same lock that picked them keeps another run from
      // requesting them again.
      store.inFlightIds.addAll(pending)
    }
    if (!list.isEmpty()) {
      val set = list.toSet()
      val map = HashMap<Any?, Any?>()
      // Each filter holds at most 100 authors: for example, 250 authors give filters of 100, 100
      // and 50.
      val chunks = list.chunked(100)
      val filters = ArrayList<JsonObject>()
      for (chunk in chunks) {
        val filter = LinkedHashMap<String, JsonElement>()
        filter["kinds"] = JsonArray(listOf(JsonPrimitive(3)))
        val authors = chunk.map { JsonPrimitive(it) }
        filter["authors"] = JsonArray(authors)
        filters.add(JsonObject(filter))
      }
      store.launchTracked(eventKind) {
        val refresher =
          TopicFollowRefresher(store, ArrayList<Any?>(filters), set, map, eventKind, ArrayList(list))
        refresher.run()
      }
    }
    // Runs whether or not a fetch was launched, and does not wait for the launched refresher.
    store.publishChanges()
  }

  constructor(mode: Byte, eventKind: Int, payload: Any) {
    this.mode = mode
    this.eventKind = eventKind
    this.payload = payload
  }

}
