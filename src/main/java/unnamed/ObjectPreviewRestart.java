/*
 * The restart block of ObjectPreviewKt.ObjectPreview: it keeps the composable's arguments (the
 * flag and defaults words included) so that the recompose scope can draw it again by itself, with
 * a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.SnoObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObjectPreviewRestart implements Function2 {
    public final SnoObject obj;
    public final String altText;
    public final boolean isHero;
    public final int changed;
    public final int defaults;

    public ObjectPreviewRestart(SnoObject obj, String altText, boolean isHero, int changed, int defaults) {
        this.obj = obj;
        this.altText = altText;
        this.isHero = isHero;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ObjectPreviewKt.ObjectPreview(this.obj, this.altText, this.isHero, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
