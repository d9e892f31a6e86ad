/*
 * Draws one colored piece inside a draw scope. invoke casts its argument to a DrawScope, derives
 * pixel values with toPx, and picks start and end positions from isStart and isEnd. It then passes
 * packed float pairs to drawRoundRect, clipped to the scope. That call sits between the saved
 * size and restoreCanvas, which receives it in a finally block even if drawing throws.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorDrawAction implements Function1 {
    public final float offset;
    public final boolean isStart;
    public final boolean isEnd;
    public final long color;

    public CursorDrawAction(float offset, boolean isStart, boolean isEnd, long color) {
        this.offset = offset;
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        float offsetPx;
        long color = this.color;
        DrawScope drawScope2 = (DrawScope) drawScope;
        float widthPx = DrawHelpers.toPx(drawScope2, this.offset);
        float divisor = 2;
        float gapPx = DrawHelpers.toPx(drawScope2, 12.0f) * divisor;
        // With widthPx 4 and l0(12.0f) giving 12, gapPx is 24, so a start piece begins at 2 and
        // any other piece begins at -24, before zero.
        if (this.isStart) {
            offsetPx = widthPx / divisor;
        } else {
            offsetPx = -gapPx;
        }
        long size = DrawingScope.sizeOf(drawScope2);
        // The low 32 bits of the size hold a float; isEnd pulls the end in by half the width, otherwise
        // the end extends gapPx past it.
        float endOffset = this.isEnd
                ? (Float.intBitsToFloat((int) (size & 4294967295L)) - (widthPx / divisor))
                : (Float.intBitsToFloat((int) (size & 4294967295L)) + gapPx);
        float bodyAlpha = Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope2) >> 32));
        float height = (Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope2) & 4294967295L)));
        DrawContext canvasHolder = drawScope2.getDrawContext();
        long savedState = DrawHelpers.contextSize(canvasHolder);
        canvasHolder.getCanvas().save();
        try {
            DrawHelpers.clipRect(canvasHolder.getTransform(), 0.0f, 0.0f, bodyAlpha, height, 1);
            // Two floats packed into one long: first value in the high 32 bits, second in the low 32 bits.
            long endOffset1 = (long) Float.floatToRawIntBits(widthPx / divisor) << 32 | ((long) Float.floatToRawIntBits(offsetPx) & 0xffffffffL);
            float size2 = (Float.intBitsToFloat((int) (DrawingScope.sizeOf(drawScope2) >> 32))) - widthPx;
            long endOffset2 = (long) Float.floatToRawIntBits(endOffset - offsetPx) & 0xffffffffL;
            // begOffset comes from a sign-extended int, so its low-half copy is masked when
            // combined, which keeps sign bits out of the high half.
            long begOffset = (long) Float.floatToRawIntBits(DrawHelpers.toPx(drawScope2, 12.0f) - (widthPx / divisor));
            DrawHelpers.drawRoundRect(drawScope2, color, endOffset1, ((long) Float.floatToRawIntBits(size2) << 32) | endOffset2, (begOffset << 32) | (begOffset & 0xffffffffL), DrawHelpers.stroke(widthPx));
            return Unit.INSTANCE;
        } finally {
            DrawHelpers.restoreCanvas(canvasHolder, savedState);
        }
    }
}
