/*
 * Builds a sweep gradient shader whose center is two floats packed into one long, with x in the
 * high 32 bits and y in the low 32 bits. createShader resolves that center against the size being
 * drawn, validates the color list, and picks an API path by Android version. equals, hashCode and
 * toString cover the same two fields.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.List;

public final class SweepGradientBrush extends ShaderBrush {
    public final long center;
    public final List colors;

    public SweepGradientBrush(List list, long j) {
        this.center = j;
        this.colors = list;
    }

    @Override // unnamed.ShaderBrush
    public final Shader createShader(long j) {
        long j2;
        long j3 = this.center;
        // An unspecified center falls back to the middle of the size.
        if ((9223372034707292159L & j3) == 9205357640488583168L) {
            j2 = SizeMath.halveSize(j);
        } else {
            // Infinite center coordinates are replaced by the size's own coordinates.
            float floatValue = Float.intBitsToFloat((int) (j3 >> 32));
            if (floatValue == Float.POSITIVE_INFINITY) {
                // Example: a center x of positive infinity on a size 200 by 100 becomes x = 200.
                floatValue = Float.intBitsToFloat((int) (j >> 32));
            }
            float floatValue2 = Float.intBitsToFloat((int) (j3 & 4294967295L));
            if (floatValue2 == Float.POSITIVE_INFINITY) {
                floatValue2 = Float.intBitsToFloat((int) (4294967295L & j));
            }
            long floatToRawIntBits = Float.floatToRawIntBits(floatValue2);
            // Repacks the resolved x and y the same way, masking y to the low 32 bits so its bits
            // never spill into x.
            j2 = ((long) Float.floatToRawIntBits(floatValue) << 32) | (floatToRawIntBits & 4294967295L);
        }
        List list = this.colors;
        VaultSupport.checkColorStops(list, null);
        // From API 29 the colors go to the factory as color longs; older versions build the
        // platform SweepGradient from int colors. Both pass null stops, so the colors are spread
        // evenly around the center.
        return Build.VERSION.SDK_INT >= 29 ? GradientFactory.INSTANCE.createSweepGradient(j2, VaultSupport.toColorLongArray(list), null) : new SweepGradient(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), VaultSupport.toColorIntArray(list), (float[]) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SweepGradientBrush) && Location.areEqual(this.center, ((SweepGradientBrush) obj).center) && StringUtils.areEqual(this.colors, ((SweepGradientBrush) obj).colors);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashHelper.addHash(Long.hashCode(this.center) * 31, 31, this.colors);
    }

    @Override
    public final String toString() {
        long j = this.center;
        // The center is printed only when it is specified, using the same test as createShader.
        return "SweepGradient(" + ((9223372034707292159L & j) != 9205357640488583168L ? HashUtils.concat("center=", Location.asString(j), ", ") : "") + "colors=" + this.colors + ", stops=null)";
    }
}
