/*
 * Draws a colour wheel picker: a sweep of ColorWheel.sweepColors, a v28 fill centred on F0 with
 * radius halfSize, a shade overlay that grows as progress falls, a faint track outline, and a
 * thumb at the chosen angle and radius filled with the colour ColorWheel.colorAt gives for that
 * point.
 */
package unnamed;

import java.util.List;

public final class SweepRingDraw implements ov3 {
    public final float progress;
    public final long trackColor;
    public final float angleDegrees;
    public final float radius;

    /**
     * Argument order is progress, angleDegrees, radius, trackColor, which differs from the field
     * order.
     */
    public SweepRingDraw(float progress, float angleDegrees, float radius, long trackColor) {
        this.progress = progress;
        this.trackColor = trackColor;
        this.angleDegrees = angleDegrees;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj) {
        cj2 cj = (cj2) obj;
        float halfSize = n39.c(cj.h()) / 2.0f;
        List sweepColors = ColorWheel.sweepColors;
        cj2.G(cj, new bg9(sweepColors, 9205357640488583168L), 0.0f, 0L, 126);
        f31[] stops = new f31[2];
        long baseColor = f31.e;
        stops[0] = new f31(baseColor);
        long fadedColor = f31.b(0.0f, baseColor);
        stops[1] = new f31(fadedColor);
        List stopList = v60.B(stops);
        long center = cj.F0();
        cj2.G(cj, new v28(stopList, null, center, halfSize), 0.0f, 0L, 126);
        long shadeColor = f31.b;
        float progress = this.progress;
        // Shade strength is 1 - progress: progress 0.75 gives 0.25, and progress 1 gives 0.
        cj2.n0(cj, f31.b(1.0f - progress, shadeColor), 0.0f, 0L, null, 0, 126);
        cj2.n0(cj, f31.b(0.14f, this.trackColor), 0.0f, 0L, new cd9(cj.l0(1.0f), 0.0f, 0, 0, null, 30), 0, 110);
        float angleDegrees = this.angleDegrees;
        double radians = Math.toRadians(angleDegrees);
        float centerX = Float.intBitsToFloat((int) (cj.F0() >> 32));
        double cos = Math.cos(radians);
        float radius = this.radius;
        double radiusD = radius;
        double halfSizeD = halfSize;
        // The thumb sits radius times halfSize from the centre along the angle: at 90 degrees,
        // radius 1 and halfSize 100, cos is about 0 and sin is 1, so it lands 100 from the centre
        // along y only.
        float thumbY = Float.intBitsToFloat((int) (cj.F0() & 0xffffffffL)) + (float) (Math.sin(radians) * radiusD * halfSizeD);
        // Thumb centre packed as an offset: x in the high 32 bits, y in the low 32 bits
        long thumbCenter = (long) Float.floatToRawIntBits(centerX + (float) (cos * radiusD * halfSizeD)) << 32
                | Float.floatToRawIntBits(thumbY) & 0xffffffffL;
        List palette = ColorConversions.palette;
        cj2.n0(cj, ColorConversions.toColor(ColorWheel.colorAt(angleDegrees, radius, progress)), cj.l0(11.0f), thumbCenter, null, 0, 120);
        // The thumb is a filled circle, then a baseColor ring on top, then a wider ring in shade
        // at 0.35.
        cj2.n0(cj, baseColor, cj.l0(11.0f), thumbCenter, new cd9(cj.l0(3.0f), 0.0f, 0, 0, null, 30), 0, 104);
        cj2.n0(cj, f31.b(0.35f, shadeColor), cj.l0(12.5f), thumbCenter, new cd9(cj.l0(1.0f), 0.0f, 0, 0, null, 30), 0, 104);
        return j8a.a;
    }
}
