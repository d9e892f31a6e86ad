/*
 * The tap on a quoted note's card (FeedNoteComposablesKt.renderNoteQuote): a quoted long-form
 * article (it has ArticleMeta) opens through the article callback when the caller gave one;
 * anything else, or an article without that callback, opens through the note callback. Both are
 * handed the quoted note's effective event id, as the article card's tap (NoteActionHandler 0) and
 * the missing quote's tap (renderQuoteRef) hand an id. The kind only tells apart the places that
 * build one.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class QuoteClickAction(
    private val articleMeta: Any?,
    private val onArticleClick: ((String) -> Unit)?,
    private val note: FeedNote,
    private val onNoteClick: (String) -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val id = note.effectiveEventId
        val articleClick = onArticleClick
        if (articleMeta != null && articleClick != null) articleClick(id) else onNoteClick(id)
    }
}
