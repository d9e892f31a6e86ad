/*
 * An event that carries a result: BackgroundTaskContinuation 15 hands its payload to the state
 * callback of its TripleRefs. ResultEvent.Companion (ResultEventCompanion) builds the items of a
 * note (PostActionContent 7, the thread card's list for a note): one per hashtag of the note, its
 * payload the tag, and picking it (onResult) hands the tag to the caller's callback.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class ResultEvent @JvmOverloads constructor(
    @JvmField val payload: Any?,
    @JvmField val onResult: ((Any?) -> Unit)? = null,
) {
    companion object Holder {
        @JvmField
        val Companion: ResultEventCompanion = ResultEventCompanion
    }
}

object ResultEventCompanion {
    /** One ResultEvent per "t" tag of [note], in tag order, each handing its tag to [onPick]. */
    @JvmStatic
    fun buildItems(note: FeedNote, onPick: (String) -> Unit): ArrayList<ResultEvent> {
        val items = ArrayList<ResultEvent>()
        for (tag in note.tags) {
            if (tag.size >= 2 && tag[0] == "t" && tag[1].isNotBlank()) {
                val value = tag[1]
                items.add(ResultEvent(value) { onPick(value) })
            }
        }
        return items
    }
}
