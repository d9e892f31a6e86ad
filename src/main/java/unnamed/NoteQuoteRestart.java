package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The restart block of FeedNoteComposablesKt.renderNoteQuote: when its scope is invalidated it
 * draws the quote again with the arguments it last ran with and the same defaults mask, its own
 * changed bit forced as compose does. The mode tells which of the quote's four exits made it (0 to
 * 3); all of them rerun the same call.
 */
public final class NoteQuoteRestart implements Function2 {
    private final FeedNote feedNote;
    private final FeedProfile feedProfile;
    private final Map map;
    private final Function1 onNoteClick;
    private final Function1 onArticleClick;
    private final boolean compact;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final byte mode;

    public NoteQuoteRestart(FeedNote feedNote, FeedProfile feedProfile, Map map, Function1 onNoteClick, Function1 onArticleClick, boolean compact, Modifier modifier, int changed, int defaults, byte mode) {
        this.feedNote = feedNote;
        this.feedProfile = feedProfile;
        this.map = map;
        this.onNoteClick = onNoteClick;
        this.onArticleClick = onArticleClick;
        this.compact = compact;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedNoteComposablesKt.renderNoteQuote(feedNote, feedProfile, map, onNoteClick, onArticleClick, compact, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
