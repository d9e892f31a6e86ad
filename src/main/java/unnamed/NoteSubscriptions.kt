/*
 * A live note subscription as FeedController.openThread opens one for a thread: the filters go out
 * as one subscription through the hub (RelaySubscriber.subscribe, which picks the relays and closes
 * it once they have all sent EOSE); each matching event's raw JSON goes to onRaw (id, JSON) and the
 * event, as a note, to onNotes in a list of one. Returns the subscription id.
 */
@file:JvmName("NoteSubscriptions")

package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent

fun subscribe(
    service: NostrService,
    filters: List<String>,
    onRaw: Function2<Any?, Any?, Any?>?,
    onNotes: Function1<Any?, Any?>,
): String = RelaySubscriber.subscribe(service, filters, onRaw) { ev ->
    val event = ev as NostrEvent
    onNotes.invoke(listOf(FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind)))
}
