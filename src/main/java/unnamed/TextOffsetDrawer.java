/*
 * Draw callback that sets a stroke width and anti-aliasing on the draw scope, then moves the
 * drawing origin by an offset worked out from the stored positions and the layout's clampedY. The
 * x shift is clampedX minus width. The y shift is clampedY minus the gap between maxValue and the
 * layout's clampedY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class TextOffsetDrawer implements Function1 {
    public final int clampedY;
    public final float stretchX;
    public final int width;
    public final int clampedX;
    public final int maxValue;
    public final androidx.compose.ui.layout.Placeable visibleRange;

    public TextOffsetDrawer(float stretchX, int clampedX, int width, int clampedY, int maxValue, androidx.compose.ui.layout.Placeable visibleRange) {
        this.stretchX = stretchX;
        this.clampedX = clampedX;
        this.width = width;
        this.clampedY = clampedY;
        this.maxValue = maxValue;
        this.visibleRange = visibleRange;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        scope.getClass();
        scope.setStrokeWidth(this.stretchX);
        scope.setAntiAlias(true);
        // With clampedX 100 and width 40, x is 60.
        float f = this.clampedX - this.width;
        androidx.compose.ui.layout.Placeable alignableLayout = this.visibleRange;
        int i2 = alignableLayout.getHeight();
        // With maxValue 50 and the layout's clampedY 20, the gap is 30, so a clampedY of 80 gives
        // a y of 50 and a translation of (60, 50).
        int i = this.maxValue - i2;
        float f2 = this.clampedY - i;
        // The layout's clampedY is read on each call, so later changes to it move the drawing.
        scope.translate(new Offset(f, f2));
        return Unit.INSTANCE;
    }
}
