/*
 * Draw-scope contract whose static helpers fill in defaults and then call one abstract primitive
 * each. Every helper takes a bitmask in which each set bit replaces one passed argument with a
 * default. The defaults are 1.0 alpha, the se3.a style, a zero top-left, the remaining size from
 * h(), or half of SizeMath.c(h()) and the centre F0() for circles. Sizes and offsets travel as
 * longs packing two floats, and subtractOffsets does the arithmetic on them. h() and F0() both
 * derive from r0().Y(), so implementations supply only r0 and the primitives.
 */
package unnamed;

public interface cj2 extends DensityConverter {
    public static void drawCircleWithDefaults(cj2 drawScope, vy8 brush, float radius, long center, int z) {
        float radius2;
        long center2;
        if ((z & 2) != 0) {
            // Bit 2 gives a radius of half of SizeMath.c of the scope size, and bit 4 takes the
            // centre from F0(); z = 6 takes both defaults.
            radius2 = SizeMath.c(drawScope.h()) / 2.0f;
        } else {
            radius2 = radius;
        }
        if ((z & 4) != 0) {
            center2 = drawScope.F0();
        } else {
            center2 = center;
        }
        drawScope.E(brush, radius2, center2);
    }

    /**
     * Bit 16 reuses j as the destination size, bit 32 sets alpha to 1.0 and bit 512 sets draw
     * style 1. The source offset is always 0L.
     */
    public static void drawBitmapWithDefaults(cj2 drawScope, ol bitmap, long j, long j2, float alpha, wc0 colorFilter, int drawStyle, int z) {
        long dstSize;
        float alpha2;
        int drawStyle2;
        if ((z & 16) != 0) {
            dstSize = j;
        } else {
            dstSize = j2;
        }
        if ((z & 32) != 0) {
            alpha2 = 1.0f;
        } else {
            alpha2 = alpha;
        }
        if ((z & 512) != 0) {
            drawStyle2 = 1;
        } else {
            drawStyle2 = drawStyle;
        }
        drawScope.B0(bitmap, 0L, j, dstSize, alpha2, colorFilter, drawStyle2);
    }

    static void drawRectWithDefaults(cj2 drawScope, long j, long j2, long j3, long j4, dj2 drawStyle, int z) {
        long size;
        long topLeft;
        dj2 drawStyle2;
        if ((z & 2) != 0) {
            topLeft = 0L;
        } else {
            topLeft = j2;
        }
        if ((z & 4) != 0) {
            // Size is computed after topLeft, so a defaulted topLeft of 0 yields the whole scope
            // size. With a scope size of (100, 50) and topLeft (10, 5), the rectangle gets size
            // (90, 45).
            size = subtractOffsets(drawScope.h(), topLeft);
        } else {
            size = j3;
        }
        if ((z & 16) != 0) {
            drawStyle2 = se3.a;
        } else {
            drawStyle2 = drawStyle;
        }
        drawScope.j0(j, topLeft, size, j4, drawStyle2);
    }

    /**
     * Uses the same defaults as the rectangle helper, plus bit 8 for alpha 1.0 and bit 64 for
     * blend mode 3. The caller's blend mode arrives as z and the mask as z2.
     */
    static void drawPathWithDefaults(cj2 drawScope, DrawPath path, long j, long j2, float alpha, dj2 drawStyle, int z, int z2) {
        long offset;
        long size;
        float alpha2;
        dj2 drawStyle2;
        int blendMode;
        if ((z2 & 2) != 0) {
            offset = 0L;
        } else {
            offset = j;
        }
        if ((z2 & 4) != 0) {
            size = subtractOffsets(drawScope.h(), offset);
        } else {
            size = j2;
        }
        if ((z2 & 8) != 0) {
            alpha2 = 1.0f;
        } else {
            alpha2 = alpha;
        }
        if ((z2 & 16) != 0) {
            drawStyle2 = se3.a;
        } else {
            drawStyle2 = drawStyle;
        }
        if ((z2 & 64) != 0) {
            blendMode = 3;
        } else {
            blendMode = z;
        }
        drawScope.a0(path, offset, size, alpha2, drawStyle2, blendMode);
    }

    static void drawArcWithDefaults(cj2 drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, dj2 drawStyle, int z) {
        // Only bit 64 has a default here, alpha 1.0; every other argument passes through
        // unchanged.
        float alpha2 = (z & 64) != 0 ? 1.0f : alpha;
        drawScope.B(color, startAngle, sweepAngle, topLeft, size, alpha2, drawStyle);
    }

    static void drawLineWithDefaults(cj2 drawScope, long color, long start, long end, float strokeWidth, int cap, km effect, int z) {
        int cap2;
        km pathEffect;
        if ((z & 16) != 0) {
            cap2 = 0;
        } else {
            cap2 = cap;
        }
        if ((z & 32) != 0) {
            pathEffect = null;
        } else {
            pathEffect = effect;
        }
        // Bit 16 sets cap 0 and bit 32 drops the path effect; the final argument is always 3.
        drawScope.p(color, start, end, strokeWidth, cap2, pathEffect, 3);
    }

    static void drawImageWithDefaults(cj2 drawScope, Path2 image, long topLeft, float alpha, dj2 drawStyle, int z) {
        dj2 style;
        float alpha2 = (z & 4) != 0 ? 1.0f : alpha;
        if ((z & 8) != 0) {
            style = se3.a;
        } else {
            style = drawStyle;
        }
        // Bits 4 and 8 default alpha and style; the last argument is 3 when bit 32 is set and 12
        // otherwise.
        drawScope.o(image, topLeft, alpha2, style, (z & 32) != 0 ? 3 : 12);
    }

    static void drawOutlineWithDefaults(cj2 drawScope, DrawPath outline, long j, long j2, float f, float alpha, int z) {
        // Only bit 64 is honoured, defaulting alpha to 1.0.
        float alpha2 = (z & 64) != 0 ? 1.0f : alpha;
        drawScope.k0(outline, j, j2, f, alpha2);
    }

    // Each long packs two floats: x in the high 32 bits, y in the low 32 bits.
    static long subtractOffsets(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 0xffffffffL)) - Float.intBitsToFloat((int) (b & 0xffffffffL));
        // The low word is masked so that a negative y, whose bits sign-extend when widened, cannot
        // overwrite x in the high half. For example, (100, 50) minus (10, 5) packs (90, 45).
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawPatternWithDefaults(cj2 drawScope, Path2 brush, DrawPath pattern, float alpha, StrokeStyle drawStyle, int z) {
        dj2 style;
        float alpha2 = (z & 4) != 0 ? 1.0f : alpha;
        if ((z & 8) != 0) {
            style = se3.a;
        } else {
            style = drawStyle;
        }
        // Same alpha and style defaults as drawImageWithDefaults, but when bit 32 is clear the
        // last argument falls back to 0 rather than 12.
        drawScope.k(brush, pattern, alpha2, style, (z & 32) != 0 ? 3 : 0);
    }

    static void drawCircleColorWithDefaults(cj2 drawScope, long color, float radius, long center, dj2 drawStyle, int z, int z2) {
        float radius2;
        long center2;
        dj2 drawStyle2;
        int blendMode;
        // Combines the circle defaults from bits 2 and 4 with the style default at bit 16 and
        // blend mode 3 at bit 64. When bit 64 is clear, z supplies the blend mode.
        if ((z2 & 2) != 0) {
            radius2 = SizeMath.c(drawScope.h()) / 2.0f;
        } else {
            radius2 = radius;
        }
        if ((z2 & 4) != 0) {
            center2 = drawScope.F0();
        } else {
            center2 = center;
        }
        if ((z2 & 16) != 0) {
            drawStyle2 = se3.a;
        } else {
            drawStyle2 = drawStyle;
        }
        if ((z2 & 64) != 0) {
            blendMode = 3;
        } else {
            blendMode = z;
        }
        drawScope.E0(color, radius2, center2, drawStyle2, blendMode);
    }

    static void drawRectColorWithDefaults(cj2 drawScope, long j, long j2, long j3, float alpha, int z) {
        long topLeft;
        long size;
        float alpha2;
        if ((z & 2) != 0) {
            topLeft = 0L;
        } else {
            topLeft = j2;
        }
        if ((z & 4) != 0) {
            size = subtractOffsets(drawScope.h(), topLeft);
        } else {
            size = j3;
        }
        if ((z & 8) != 0) {
            alpha2 = 1.0f;
        } else {
            alpha2 = alpha;
        }
        // Bits 2, 4 and 8 default topLeft, size and alpha; the last argument is 3 with bit 64 set
        // and 0 otherwise.
        drawScope.O0(j, topLeft, size, alpha2, (z & 64) != 0 ? 3 : 0);
    }

    static void drawPathOnScope(DrawScope3 drawScope3, DrawPath drawPath, long j, long j2, long j3, dj2 drawStyle, int z) {
        long topLeft;
        long size;
        dj2 drawStyle2;
        if ((z & 2) != 0) {
            topLeft = 0L;
        } else {
            topLeft = j;
        }
        if ((z & 4) != 0) {
            // Size defaults against the wrapped scope n, and alpha is always 1.0 here; bit 32, not
            // 16, selects the se3.a style.
            size = subtractOffsets(drawScope3.n.h(), topLeft);
        } else {
            size = j2;
        }
        if ((z & 32) != 0) {
            drawStyle2 = se3.a;
        } else {
            drawStyle2 = drawStyle;
        }
        drawScope3.d(drawPath, topLeft, size, j3, 1.0f, drawStyle2);
    }

    static void drawBitmapOnScope(DrawScope3 drawScope3, ol bitmap, wc0 colorFilter) {
        CanvasScopeImpl canvasScope = drawScope3.n;
        // Draws through the canvas of the wrapped scope, with a paint built from se3.a, alpha 1.0
        // and the given filter.
        canvasScope.n.c.t(bitmap, canvasScope.c(null, se3.a, 1.0f, colorFilter, 3, 1));
    }

    default long F0() {
        // The centre is derived from the same size that h() returns.
        return GeometryUtils.w(r0().Y());
    }

    default long h() {
        return r0().Y();
    }

    void B(long j, float f, float f2, long j2, long j3, float f3, dj2 drawStyle);

    void B0(ol bitmap, long j, long j2, long j3, float f, wc0 colorFilter, int i);

    void E(vy8 brush, float f, long j);

    void E0(long j, float f, long j2, dj2 drawStyle, int i);

    void O0(long j, long j2, long j3, float f, int i);

    void a0(DrawPath drawPath, long j, long j2, float f, dj2 drawStyle, int i);

    qz4 getLayoutDirection();

    void j0(long j, long j2, long j3, long j4, dj2 drawStyle);

    void k(Path2 path2, DrawPath drawPath, float f, dj2 drawStyle, int i);

    void k0(DrawPath drawPath, long j, long j2, float f, float f2);

    void o(Path2 path2, long j, float f, dj2 drawStyle, int i);

    void p(long j, long j2, long j3, float f, int i, km pathEffect, int i2);

    xb5 r0();
}
