/*
 * Composable callback that draws an icon vector with a long value, using IconContent for kind 0
 * and ProfileIcon for every other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollToOffsetAction implements Function2 {
    public final byte kind;
    public final ImageVector state;
    public final long offset;

    public ScrollToOffsetAction(ImageVector imageVector, long j, int i, byte b) {
        this.kind = b;
        // The int constructor argument is not stored.
        this.state = imageVector;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.offset;
        ImageVector imageVector = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(1), regardless of how the action was constructed.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (b) {
            case 0:
                IconComposables.IconContent(imageVector, j, composer, interleaveBits);
                return unit;
            default:
                ProfileComposables.ProfileIcon(imageVector, j, composer, interleaveBits);
                return unit;
        }
    }
}
