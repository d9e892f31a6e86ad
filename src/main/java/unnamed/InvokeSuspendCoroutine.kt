/*
 * Publishes the built content and tags through sendPostEvent under the given vault lock, using
 * kind 31922 when the event is all-day (date-based) and 31923 otherwise (time-based).
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent

internal class InvokeSuspendCoroutine(
    val r: CalendarEventForm,
    val s: BuiltContent,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(p: NostrService, q: PostingAccount.Lock): NostrEvent? {
        val tags = s.tags as List<List<String>>
        return (if (r.allDay) {
            p.sendPostEvent(31922, s.content, tags, lock = q)
        } else {
            p.sendPostEvent(31923, s.content, tags, lock = q)
        })
    }
}
