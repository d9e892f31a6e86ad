/*
 * Static helpers that read a double's IEEE 754 exponent and significand bits. They test for whole
 * numbers and powers of two and take a rounded-up base-2 logarithm.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /** Returns {@code true} if {@code x} is finite and has no fractional part. */
    public static boolean isMathematicalInteger(double x) {
        // 52 minus the trailing zeros of f2b.u(x) counts the binary places below the leading one.
        // x is whole when those places fit within its exponent: 6.0 (1.1b × 2^2, one place)
        // passes, and 2.5 (1.01b × 2^1, two places) fails.
        return f2b.y(x) && (x == 0.0 || (52 - Long.numberOfTrailingZeros(f2b.u(x))) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (!(x > 0.0) || !f2b.y(x)) {
            return false;
        }
        long bits = f2b.u(x);
        // A power of two has exactly one significand bit set.
        return (bits & (bits - 1)) == 0;
    }

    /** Returns the base 2 logarithm of {@code x}, rounded up. */
    public static int ceilingLog2(double x) {
        // The mode is fixed, so only the CEILING branch runs. It gives the exponent plus one
        // unless x is a power of two: 5.0 gives 3, 4.0 gives 2 and 0.75 gives 0.
        RoundingMode mode = RoundingMode.CEILING;
        xb3.x("x must be positive and finite", (x > 0.0) && f2b.y(x));

        int exponent = Math.getExponent(x);

        if (Math.getExponent(x) < Double.MIN_EXPONENT) {
            // Subnormal: scale up by 2^52, then take the 52 back off
            return ceilingLog2(x * 4.503599627370496E15) - 52;
        }

        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                eaa.O(isPowerOfTwo(x));
            case FLOOR:
                increment = false;
                break;
            case CEILING:
                increment = !isPowerOfTwo(x);
                break;
            case DOWN:
                increment = exponent < 0 & !isPowerOfTwo(x);
                break;
            case UP:
                increment = exponent >= 0 & !isPowerOfTwo(x);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
                increment = xScaled * xScaled > 2.0;
                break;
            default:
                throw new AssertionError();
        }
        return increment ? exponent + 1 : exponent;
    }
}
