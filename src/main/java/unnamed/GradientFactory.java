/*
 * Turns packed offsets into Android gradient shaders through ShaderFactory, using one shared
 * INSTANCE. Each offset long holds x as float bits in its upper 32 bits and y in its lower 32
 * bits. For example, x=1.0f and y=0f pack as 0x3F80000000000000L and unpack to (1.0, 0.0).
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE;

    static {
        GradientFactory gradientFactory = new GradientFactory();
        INSTANCE = gradientFactory;
    }

    /**
     * The int tileMode is converted by EmojiInputFilterWrapper.toTileMode before the shader is
     * built.
     */
    public final LinearGradient createLinearGradient(long startOffset, long endOffset, long[] colors, float[] colorStops, int tileMode) {
        float xc1 = Float.intBitsToFloat((int) (startOffset >> 32));
        float yc1 = Float.intBitsToFloat((int) (startOffset & 0x00000000FFFFFFFFL));
        float xc2 = Float.intBitsToFloat((int) (endOffset >> 32));
        float yc2 = Float.intBitsToFloat((int) (endOffset & 0x00000000FFFFFFFFL));
        return ShaderFactory.linear(xc1, yc1, xc2, yc2, colors, colorStops, EmojiInputFilterWrapper.toTileMode(tileMode));
    }

    /**
     * The radius is passed through unchanged; only the centre needs unpacking.
     */
    public final RadialGradient createRadialGradient(long centerOffset, float radius, long[] colors, float[] colorStops, int tileMode) {
        float coordinateX = Float.intBitsToFloat((int) (centerOffset >> 32));
        float coordinateY = Float.intBitsToFloat((int) (centerOffset & 0x00000000FFFFFFFFL));
        return ShaderFactory.radial(coordinateX, coordinateY, radius, colors, colorStops, EmojiInputFilterWrapper.toTileMode(tileMode));
    }

    /**
     * Sweep gradients take no tile mode, so only the centre, the colours and the stops are passed
     * on.
     */
    public final SweepGradient createSweepGradient(long centerOffset, long[] colors, float[] colorStops) {
        float coordinateX = Float.intBitsToFloat((int) (centerOffset >> 32));
        float coordinateY = Float.intBitsToFloat((int) (centerOffset & 0x00000000FFFFFFFFL));
        return ShaderFactory.sweep(coordinateX, coordinateY, colors, colorStops);
    }
}
