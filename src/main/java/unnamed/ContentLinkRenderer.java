/*
 * What follows a note's rich text (RichText.richText's trailing content, which NoteCardContent and
 * NoteItem remember with the note, its text, its card links, the profiles, the media set and the
 * click callbacks): the note's link cards, which those callers leave to it whenever the rich text
 * is drawn. No file held it; written from those calls in its plainest form, a reading: each card
 * link after an 8 gap, through LinkPreview.card. NoteItem also hands the profile callback (the
 * seven-argument form); the text, profiles, media set and callbacks are kept but not read here.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLinkRenderer implements Function2 {
    public final FeedNote note;
    public final String text;
    public final List cardLinks;
    public final Map profiles;
    public final Set mediaSet;
    public final Function1 onProfileClick;
    public final Function1 onAuthorClick;

    public ContentLinkRenderer(FeedNote note, String text, List cardLinks, Map profiles, Set mediaSet, Function1 onProfileClick, Function1 onAuthorClick) {
        this.note = note;
        this.text = text;
        this.cardLinks = cardLinks;
        this.profiles = profiles;
        this.mediaSet = mediaSet;
        this.onProfileClick = onProfileClick;
        this.onAuthorClick = onAuthorClick;
    }

    public ContentLinkRenderer(FeedNote note, String text, List cardLinks, Map profiles, Set mediaSet, Function1 onAuthorClick) {
        this(note, text, cardLinks, profiles, mediaSet, null, onAuthorClick);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            for (Object link : this.cardLinks) {
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8.0f), composer, 6);
                LinkPreview.card((String) link, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
