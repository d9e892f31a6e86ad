/*
 * The thread actions that a note's detail panel (PostEditorContent's panel kind) remembers over its
 * NoteThreadViewModel and note. No file held them; written from those calls and the panel's flags
 * (it is given whether the note's thread is followed and whether it is muted), readings: kind 0
 * follows or unfollows the note's thread (the view model's followedEvents), kind 2 mutes or unmutes
 * it (mutedEvents), and kinds 3 and 4 and the two-argument form load the thread again from the
 * relays. The note's effective event id keys the sets, as the panel's flags read them.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.launch

class NoteBinder(
    private val viewModel: NoteThreadViewModel,
    private val note: FeedNote,
    private val kind: Byte,
) : () -> Unit {
    /** The note-first form: loads the thread again. */
    constructor(note: FeedNote, viewModel: NoteThreadViewModel) : this(viewModel, note, 1)

    override fun invoke() {
        val id = note.effectiveEventId
        when (kind.toInt()) {
            0 -> viewModel.followedEvents.value = viewModel.followedEvents.value.let { if (id in it) it - id else it + id }
            2 -> viewModel.mutedEvents.value = viewModel.mutedEvents.value.let { if (id in it) it - id else it + id }
            else -> viewModel.viewModelScope.launch { viewModel.load() }
        }
    }
}
