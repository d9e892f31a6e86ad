/*
 * The check that ListMembershipManager hands ListPublisher.publishList before it edits the
 * account's emoji list (kind 10030): given the newest list (null: none yet), the message that stops
 * the edit, or null when it may go on. [id] picks the list's check; 18 is the emoji list's, whose
 * membership is its public "a" tags, so any newest list (or none) can take the edit. No file held
 * it; written from its caller.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class ListTagMatcher(private val id: Int) : (NostrEvent?) -> String? {
    override fun invoke(current: NostrEvent?): String? = when (id) {
        18 -> null
        else -> throw IllegalArgumentException("ListTagMatcher: no check $id")
    }
}
