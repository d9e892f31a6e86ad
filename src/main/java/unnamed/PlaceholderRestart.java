/*
 * The restart block of ComposeUtils2.EmptyConversationPlaceholder: it keeps the flag word so
 * that the recompose scope can draw the placeholder again by itself, with a composer supplied
 * later. The kind byte is the tag its one caller passes; it does not change what is drawn. (The
 * Java made it as ComposeSlot, a name that elsewhere stands for compose's CompositionLocalMap.)
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderRestart implements Function2 {
    public final int changed;
    public final byte kind;

    public PlaceholderRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils2.EmptyConversationPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
