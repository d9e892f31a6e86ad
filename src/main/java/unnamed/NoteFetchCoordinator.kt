/*
 * The emoji-set action's holder (NostrActionJob kind 2, written from that call): the editor of the
 * account's kind 10030 emoji list (ListMembershipManager, the code's emojiEditor; its update is
 * updateListMembership) and the message the action leaves, a failure's or "Set added/removed".
 * The set the action works on comes as an EmojiSetEntry: its event, when the set is loaded.
 * (DraftSelectionAction's kind 1 hands the job these roles under the names EmojiSetHolder, which
 * is such a holder over its account store, and DraftPayload, an entry with the set's address.)
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow

open class NoteFetchCoordinator(val emojiEditor: ListMembershipManager) : ViewModel() {
    /** The last emoji-set action's message, or null. */
    val message = MutableStateFlow<String?>(null)
}

/** An emoji set as the action gets it: its kind 30030 event, or null when it is not loaded. */
open class EmojiSetEntry(@JvmField val event: NostrEvent?)
