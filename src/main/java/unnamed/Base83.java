/*
 * Helper routines for Base83 text and sRGB colors. One converts Base83 digits to an int, and the
 * other two convert color channels between the sRGB byte form and linear light.
 */
package unnamed;

import android.util.LruCache;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class Base83 {
    /**
     * Holds at most 200 entries, after which the LRU cache evicts the least recently used one.
     */
    public static final LruCache cache = new LruCache<>(200);

    /**
     * Input is clamped to 0..1 before the sRGB encode, and the result is rounded and clamped to
     * 0..255. For example, 1.0 becomes 1.055 - 0.055 = 1, then 255.5, which truncates to 255.
     */
    public static int linearToSrgbByte(float linear) {
        float c = RangesKt.coerceIn(linear, 0.0f, 1.0f);
        return RangesKt.coerceIn((int) ((c <= 0.0031308f ? c * 12.92f : ((float) Math.pow(c, 0.4166666567325592)) * 1.055f - 0.055f) * 255.0f + 0.5f), 0, 255);
    }

    /**
     * This is the inverse of the byte conversion: 255 gives 1.0 and 0 gives 0, with the linear
     * segment used at or below 0.04045.
     */
    public static float srgbToLinear(int v) {
        float f = v / 255.0f;
        return f > 0.04045f ? (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316) : f / 12.92f;
    }

    /**
     * Reads length characters starting at start, most significant first. For example, "1A" gives 1
     * * 83 + 10 = 93.
     */
    public static Integer decodeBase83(int start, String sub, int length) {
        int value = 0;
        int end = length + start;
        while (start < end) {
            int digit = StringsKt.indexOf((CharSequence)
                    "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~", sub.charAt(start), 0, false);
            // Any character outside the alphabet makes the whole result null rather than a partial
            // value.
            if (digit < 0) {
                return null;
            }
            value = (value * 83) + digit;
            start++;
        }
        return value;
    }
}
