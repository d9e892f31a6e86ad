/*
 * Produces an outline from a packed size: a pill when radius is null, otherwise a pill-shaped body
 * with a downward triangular tail whose horizontal centre comes from radius.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.RangesKt;

public final class CornerShape2 extends PackedSizeShape {
    public final Float radius;

    public CornerShape2(Float f) {
        this.radius = f;
    }

    @Override
    public final Outline open(long size, LayoutDirection constraints, Density density) {
        constraints.getClass();
        density.getClass();
        Float radius = this.radius;
        if (radius == null) {
            // The low 32 bits hold the height as float bits and the high 32 bits the width; a
            // corner radius of half the height gives fully rounded ends.
            int heightBits = (int) (size & 4294967295L);
            float halfHeight = Float.intBitsToFloat(heightBits) / 2.0f;
            return new Outline.Rounded(PackedSizeShape.roundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat(heightBits),
                    halfHeight, halfHeight));
        }
        float tailHeight = PackedSizeShape.dpToPx(density, 8.0f);
        float halfTailWidth = PackedSizeShape.dpToPx(density, 16.0f) / 2.0f;
        int heightBits = (int) (size & 4294967295L);
        // The bottom 8 dp are reserved for the tail, which is 16 dp wide.
        float bodyHeight = Float.intBitsToFloat(heightBits) - tailHeight;
        float halfBodyHeight = bodyHeight / 2.0f;
        float radiusValue = radius;
        int widthBits = (int) (size >> 32);
        // With width 200 and body height 40, radius 5 gives centre 20 and radius 300 gives 180; a
        // width under 40 pins it to 20.
        float maxCenter = Float.intBitsToFloat(widthBits) - halfBodyHeight;
        // Keep the tail within the straight part of the body.
        float tailCenter = RangesKt.coerceIn(radiusValue, halfBodyHeight, maxCenter < halfBodyHeight ? halfBodyHeight : maxCenter);
        Path path = AndroidPath_androidKt.Path();
        path.addRoundRect(PackedSizeShape.roundRect(0.0f, 0.0f, Float.intBitsToFloat(widthBits), bodyHeight,
                halfBodyHeight, halfBodyHeight), Path.Direction.CounterClockwise);
        // Starting one pixel above the body's bottom edge makes the tail overlap the body rather
        // than meet it at an edge.
        float tailTop = bodyHeight - 1.0f;
        path.moveTo(tailCenter - halfTailWidth, tailTop);
        path.lineTo(halfTailWidth + tailCenter, tailTop);
        path.lineTo(tailCenter, Float.intBitsToFloat(heightBits));
        path.close();
        return new Outline.Generic(path);
    }
}
