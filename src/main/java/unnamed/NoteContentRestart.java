package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import java.util.Map;

/**
 * The restart block of FeedNoteComposablesKt.renderNoteContent: when its scope is invalidated it
 * draws the note's content line again with the arguments it last ran with and the same defaults
 * mask, its own changed bit forced as compose does. The mode tells which exit made it (0: the
 * empty spacer, 1: the end of the body); both rerun the same call.
 */
public final class NoteContentRestart implements Function2 {
    private final FeedNote feedNote;
    private final Map map;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final byte mode;

    public NoteContentRestart(FeedNote feedNote, Map map, Modifier modifier, int changed, int defaults, byte mode) {
        this.feedNote = feedNote;
        this.map = map;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedNoteComposablesKt.renderNoteContent(feedNote, map, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
