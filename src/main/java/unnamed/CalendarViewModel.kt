/*
 * Publishing a calendar event (NIP-52; ActionCoroutine kind 4 builds the event from the form):
 * the form holds what the user entered, and the view model's publisher signs the built event for
 * the account the screen was opened for and sends it to the write and read relays, answering with a PublishResult that
 * PublishFeedback turns into the line the screen shows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent

/**
 * The calendar event form. An all-day event has dates (yyyy-mm-dd) in [startDate]/[endDate]; a
 * timed one has unix seconds in [startSeconds]/[endSeconds] and an IANA [timeZone]. Blank
 * [location] and [link] are left out.
 */
data class CalendarEventForm(
    @JvmField val title: String,
    @JvmField val allDay: Boolean,
    @JvmField val startDate: String? = null,
    @JvmField val endDate: String? = null,
    @JvmField val startSeconds: Long? = null,
    @JvmField val endSeconds: Long? = null,
    @JvmField val timeZone: String? = null,
    @JvmField val location: String = "",
    @JvmField val link: String = "",
    @JvmField val description: String = "",
)

class CalendarViewModel(nostrService: NostrService) : ViewModel() {
    @JvmField val publisher = CalendarPublisher(nostrService)
}

/** Signs and sends calendar events through the relay hub. */
class CalendarPublisher(private val nostrService: NostrService) {

    /** Runs [block] for [account]; Published with the signed event, or NotPublished with why. */
    suspend fun publish(account: PostingAccount.Lock, block: CalendarPublishBlock): PublishResult = try {
        val event = block.invoke(nostrService, account)
        if (event != null) PublishResult.Published(event) else PublishResult.NotPublished("The event couldn't be signed.")
    } catch (e: PostingAccount.AccountChangedException) {
        PublishResult.NotPublished("The account changed, so the event wasn't published.")
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        PublishResult.NotPublished(e.message ?: "The event couldn't be published.")
    }
}

/** Signs and sends [template] (the event built from [form]) under the account's lock. */
class CalendarPublishBlock(
    @JvmField val form: CalendarEventForm,
    @JvmField val template: BuiltContent,
    completion: kotlin.coroutines.Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(service: NostrService, lock: PostingAccount.Lock): NostrEvent? {
        val event = service.sendPostEvent(template.kind, template.content, template.tags as List<List<String>>, lock = lock)
            ?: return null
        val config = service.appState.configFlow.value
        service.sendEventToRelays(event, (config.writeRelays + config.readRelays).distinct())
        return event
    }
}
