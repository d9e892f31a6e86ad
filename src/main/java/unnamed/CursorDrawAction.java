/*
 * Draws one colored piece inside a draw scope. invoke casts its argument to cj2, derives pixel
 * values with l0, and picks start and end positions from isStart and isEnd. It then passes packed
 * float pairs to cj2.H0. That call sits between canvasHolder.Y() and sr7.u, which receives Y()'s
 * result in a finally block even if drawing throws.
 */
package unnamed;

public final class CursorDrawAction implements ov3 {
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
        cj2 drawScope2 = (cj2) drawScope;
        float widthPx = drawScope2.l0(this.offset);
        float divisor = 2;
        float gapPx = drawScope2.l0(12.0f) * divisor;
        // With widthPx 4 and l0(12.0f) giving 12, gapPx is 24, so a start piece begins at 2 and
        // any other piece begins at -24, before zero.
        if (this.isStart) {
            offsetPx = widthPx / divisor;
        } else {
            offsetPx = -gapPx;
        }
        long size = drawScope2.h();
        // The low 32 bits of h() hold a float; isEnd pulls the end in by half the width, otherwise
        // the end extends gapPx past it.
        float endOffset = this.isEnd
                ? (Float.intBitsToFloat((int) (size & 4294967295L)) - (widthPx / divisor))
                : (Float.intBitsToFloat((int) (size & 4294967295L)) + gapPx);
        float bodyAlpha = Float.intBitsToFloat((int) (drawScope2.h() >> 32));
        float height = (Float.intBitsToFloat((int) (drawScope2.h() & 4294967295L)));
        xb5 canvasHolder = drawScope2.r0();
        long savedState = canvasHolder.Y();
        canvasHolder.M().h();
        try {
            ((zr5) canvasHolder.o).j(0.0f, 0.0f, bodyAlpha, height, 1);
            // Two floats packed into one long: first value in the high 32 bits, second in the low 32 bits.
            long endOffset1 = (long) Float.floatToRawIntBits(widthPx / divisor) << 32 | ((long) Float.floatToRawIntBits(offsetPx) & 0xffffffffL);
            float size2 = (Float.intBitsToFloat((int) (drawScope2.h() >> 32))) - widthPx;
            long endOffset2 = (long) Float.floatToRawIntBits(endOffset - offsetPx) & 0xffffffffL;
            // begOffset comes from a sign-extended int, so its low-half copy is masked when
            // combined, which keeps sign bits out of the high half.
            long begOffset = (long) Float.floatToRawIntBits(drawScope2.l0(12.0f) - (widthPx / divisor));
            cj2.H0(drawScope2, color, endOffset1, ((long) Float.floatToRawIntBits(size2) << 32) | endOffset2, (begOffset << 32) | (begOffset & 0xffffffffL), new cd9(widthPx, 0.0f, 0, 0, null, 30), 224);
            return j8a.a;
        } finally {
            sr7.u(canvasHolder, savedState);
        }
    }
}
