/*
 * Three-argument callback whose mode selects a measure step or a drawing step, and both steps use
 * spacing and a padding state. Mode 0 measures a child under constraints derived from the padding
 * and spacing and lays it out. Any other mode draws a translucent track and a filled bar inside a
 * box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class LayoutMeasureAction implements Function3 {

    public final byte mode;

    public final State paddingState;

    public final float spacing;

    public LayoutMeasureAction(float spacing, State paddingState, byte mode) {
        this.mode = mode;
        this.spacing = spacing;
        this.paddingState = paddingState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable intrinsicMeasureScope = (Measurable) second;
                measureScope.getClass();
                intrinsicMeasureScope.getClass();
                // Spacing and padding are both converted to pixels, and their sum is the size
                // given to the child.
                int dp = Constraints2.roundToPx(measureScope, this.spacing);
                int dp2 = Constraints2.roundToPx(measureScope, ((Dp) this.paddingState.getValue()).getValue());
                int i = dp2 + dp;
                // The incoming constraints taken from third are rebuilt with i passed for two of
                // the bounds; for example, padding 4 px and spacing 8 px give i = 12.
                Placeable placeable = Constraints2.measure(intrinsicMeasureScope, Constraints2.of(Constraints2.unboxConstraints(third), 0, 0, i, i, 3));
                // The reported width is placeable.clampedX and the height is the padding in pixels
                // alone; PlaceLambda receives the placeable and the spacing in pixels.
                return measureScope.layout(placeable.getWidth(), dp2, MapsKt.emptyMap(), new PlaceLambda(placeable, dp, (byte) 2));
            }
            default: {
                // The drawing is SeekBarTrack's (the track and the played part over it): this kind is
                // the seek bar's content, drawn with the fraction and the bar height it was built with.
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    SeekBarTrack.SeekBarTrack(boxScope, this.spacing, ((Dp) this.paddingState.getValue()).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
