/*
 * The restart block of ComposeUtils.Content, the caller's content in a glow box: it keeps the
 * composable's arguments (the flag word included) so that the recompose scope can draw it again by
 * itself, with a composer supplied later. The kind byte is the tag its one caller passes; it does
 * not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdater implements Function2 {
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final byte kind;

    public ScopeUpdater(Modifier modifier, Function3 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils.Content(this.modifier, this.content,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
