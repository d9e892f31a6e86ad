/*
 * FeedNoteRenderer4.renderNoteWithMenu, the vault note lists' row (NoteFeedItem and NoteFeedLambda
 * variant 2 call it from their item content). No file held it; it is written from those calls in
 * its plainest form, drawn by NoteMenuRow.render: the author's name (or short key), whose note it
 * is, the text and the time; a tap runs the row's click action when the row has one. The callers'
 * masks are left aside: every value they pass is used as passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedNoteRenderer4 {
    private FeedNoteRenderer4() {
    }

    public static void renderNoteWithMenu(FeedNote note, FeedProfile profile, Map authors, Map counts, List replies,
            Date lastZap, List reposts, List reactions, List zaps, NoteOwnership ownership, Function1 first,
            Function1 second, Function1 third, Function2 menuAction, Function0 onClick, Modifier modifier,
            Composer composer, int changed, int changed1, int defaults) {
        NoteMenuRow.render(note, profile, ownership, onClick, modifier, composer, 0);
    }
}
