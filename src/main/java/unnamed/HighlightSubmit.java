/*
 * The submit action of the highlight card (FeedUiUtilsKt.renderHighlightCard, kind 0; kind only
 * tells the call sites apart): hands the passage, the comment and the page link to the card's
 * onSubmit (passage, comment, optional page link, as the highlight request takes them). The page
 * link is the source the share names (HighlightPublisher.findSource) when there is one, and
 * otherwise what was typed in the card's link field, trimmed, or none when that is blank. No file
 * held it (the first commit's w84).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HighlightSubmit implements Function0 {
    public final Function3 onSubmit;
    public final String sourceNoteId;
    public final MutableState passage;
    public final MutableState comment;
    public final MutableState link;
    public final byte kind;

    public HighlightSubmit(Function3 onSubmit, String sourceNoteId, MutableState passage, MutableState comment, MutableState link,
            byte kind) {
        this.onSubmit = onSubmit;
        this.sourceNoteId = sourceNoteId;
        this.passage = passage;
        this.comment = comment;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String pageLink = this.sourceNoteId;
        if (pageLink == null) {
            String typed = ((String) this.link.getValue()).trim();
            pageLink = typed.isEmpty() ? null : typed;
        }
        this.onSubmit.invoke(this.passage.getValue(), this.comment.getValue(), pageLink);
        return Unit.INSTANCE;
    }
}
