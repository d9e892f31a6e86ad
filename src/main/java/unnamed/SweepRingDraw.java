/*
 * Draws a colour wheel picker: a sweep of ColorWheel.sweepColors, a radial fill from white centred on the middle with
 * radius halfSize, a shade overlay that grows as progress falls, a faint track outline, and a
 * thumb at the chosen angle and radius filled with the colour ColorWheel.colorAt gives for that
 * point.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SweepRingDraw implements Function1 {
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
        DrawScope cj = (DrawScope) obj;
        float halfSize = DrawHelpers.minDimension(cj) / 2.0f;
        List sweepColors = ColorWheel.sweepColors;
        DrawHelpers.drawCircle(cj, DrawHelpers.sweepGradient(sweepColors, 9205357640488583168L), 0.0f, 0L, 126);
        long baseColor = DrawHelpers.WHITE;
        long fadedColor = Colors.withAlpha(0.0f, baseColor);
        List stopList = DrawHelpers.colors(baseColor, fadedColor);
        long center = DrawHelpers.center(cj);
        DrawHelpers.drawCircle(cj, DrawHelpers.radialGradient(stopList, center, halfSize), 0.0f, 0L, 126);
        long shadeColor = DrawHelpers.BLACK;
        float progress = this.progress;
        // Shade strength is 1 - progress: progress 0.75 gives 0.25, and progress 1 gives 0.
        DrawHelpers.drawCircle(cj, Colors.withAlpha(1.0f - progress, shadeColor), 0.0f, 0L, null, 126);
        DrawHelpers.drawCircle(cj, Colors.withAlpha(0.14f, this.trackColor), 0.0f, 0L, DrawHelpers.stroke(DrawHelpers.toPx(cj, 1.0f)), 110);
        float angleDegrees = this.angleDegrees;
        double radians = Math.toRadians(angleDegrees);
        float centerX = Float.intBitsToFloat((int) (DrawHelpers.center(cj) >> 32));
        double cos = Math.cos(radians);
        float radius = this.radius;
        double radiusD = radius;
        double halfSizeD = halfSize;
        // The thumb sits radius times halfSize from the centre along the angle: at 90 degrees,
        // radius 1 and halfSize 100, cos is about 0 and sin is 1, so it lands 100 from the centre
        // along y only.
        float thumbY = Float.intBitsToFloat((int) (DrawHelpers.center(cj) & 0xffffffffL)) + (float) (Math.sin(radians) * radiusD * halfSizeD);
        // Thumb centre packed as an offset: x in the high 32 bits, y in the low 32 bits
        long thumbCenter = (long) Float.floatToRawIntBits(centerX + (float) (cos * radiusD * halfSizeD)) << 32
                | Float.floatToRawIntBits(thumbY) & 0xffffffffL;
        DrawHelpers.drawCircle(cj, ColorKt.Color(ColorWheel.colorAt(angleDegrees, radius, progress)), DrawHelpers.toPx(cj, 11.0f), thumbCenter, null, 120);
        // The thumb is a filled circle, then a baseColor ring on top, then a wider ring in shade
        // at 0.35.
        DrawHelpers.drawCircle(cj, baseColor, DrawHelpers.toPx(cj, 11.0f), thumbCenter, DrawHelpers.stroke(DrawHelpers.toPx(cj, 3.0f)), 104);
        DrawHelpers.drawCircle(cj, Colors.withAlpha(0.35f, shadeColor), DrawHelpers.toPx(cj, 12.5f), thumbCenter, DrawHelpers.stroke(DrawHelpers.toPx(cj, 1.0f)), 104);
        return Unit.INSTANCE;
    }
}
