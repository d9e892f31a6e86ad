package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * The restart block of FeedNoteComposablesKt.renderBlockedQuote: when its scope is invalidated it
 * draws the blocked-quote placeholder again with the modifier it last ran with, its own changed
 * bit forced as compose does.
 */
public final class BlockedQuoteRestart implements Function2 {
    private final Modifier modifier;
    private final int changed;

    public BlockedQuoteRestart(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedNoteComposablesKt.renderBlockedQuote(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
