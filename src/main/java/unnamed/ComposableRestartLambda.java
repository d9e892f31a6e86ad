/*
 * The restart block of ObjectPreviewKt.ObjectCanvas: it keeps the composable's arguments (the flag
 * word included) so that the recompose scope can draw it again by itself, with a composer supplied
 * later. The kind byte is the tag its one caller passes; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.SnoObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRestartLambda implements Function2 {
    public final SnoObject obj;
    public final boolean isHero;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ComposableRestartLambda(SnoObject obj, boolean isHero, Modifier modifier, int changed, byte kind) {
        this.obj = obj;
        this.isHero = isHero;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ObjectPreviewKt.ObjectCanvas(this.obj, this.isHero, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
