/*
 * The restart block of ComposeHelpers2.ContentPanel: it keeps the modifier, the content and the flag
 * word so that the recompose scope can draw the panel again with a composer supplied later. The
 * kind byte is the tag its one caller passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentPanelLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;

    public ContentPanelLambda(Modifier modifier, ComposableLambdaImpl content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeHelpers2.ContentPanel(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
