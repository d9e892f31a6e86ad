/*
 * A note, article or media row of the search results (SearchPageLambda stage 5; the code calls it
 * NoteItemContent, another class than the built feed row of that name, which takes a FeedController and
 * the feed's states): the note at the row's index with its author from the profiles map; the note opens
 * through the first action, its author through the second (SearchResultRows.noteRow).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.FeedNote;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SearchNoteItemContent implements Function4 {
    public final List items;
    public final Map profiles;
    public final Function1 openNote;
    public final Function1 openProfile;

    public SearchNoteItemContent(List items, Map profiles, Function1 openNote, Function1 openProfile) {
        this.items = items;
        this.profiles = profiles;
        this.openNote = openNote;
        this.openProfile = openProfile;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object obj, Object changedArg) {
        SearchResultRows.noteRow((FeedNote) this.items.get(((Number) index).intValue()), this.profiles, this.openNote, this.openProfile, (Composer) obj, 0);
        return Unit.INSTANCE;
    }
}
