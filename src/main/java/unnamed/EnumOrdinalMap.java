/*
 * Lookup table built once at class load, mapping each position of the array returned by sr7.D(9)
 * to a case number from 1 to 9 in a fixed permuted order.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Positions are assigned in the order 0, 1, 6, 2, 3, 4, 5, 7, 8, so position 6 gets 3 and
        // position 2 gets 4. Any position that is not assigned stays 0.
        int[] iArr = new int[sr7.D(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        // The array is shared through a public static field, and every reader sees this same
        // array.
        ordinalMap = iArr;
    }
}
