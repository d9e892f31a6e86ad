/*
 * The callbacks that FeedViewModel hands to its loaders, chosen by index: 1 takes the viewed
 * author's own note (RelayFeedSubscriber.onOwnNote) into the notes, 2 another author's note that
 * tags the viewed profile (onMention) into the tagged notes, each note once, 3 the key of an author
 * whose contact list arrived on the profile subscription (onForeignContacts) into the follower
 * keys. Index 0 is the profile loader's callback: it takes the key whose profile has loaded and
 * reloads the profile stats for it when it is still the viewed one.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class FeedCallback(private val viewModel: FeedViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val key = value as String
                if (key == viewModel.pubkey.value) viewModel.loadProfile(key, false)
            }
            1 -> viewModel.addNotes(arrayListOf(value as FeedNote))
            2 -> {
                val note = value as FeedNote
                // The same lock as addNotes, so the seen check and the merge stay together.
                synchronized(viewModel) {
                    if (!viewModel.seenTaggedIds.add(note.id)) return
                    viewModel._taggedNotes.value = (viewModel._taggedNotes.value + note).sortedWith(NoteComparator())
                }
            }
            3 -> {
                val key = value as String
                viewModel.followerKeys.value = viewModel.followerKeys.value + key
            }
        }
    }
}
