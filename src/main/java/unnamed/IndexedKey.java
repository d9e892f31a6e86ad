/*
 * Pairs a string key with an int index, and defines two static key names formed as the base-36
 * text of 0 and 1.
 */
package unnamed;

public final class IndexedKey implements BundleConvertible {
    public static final String KEY_ZERO;
    public static final String KEY_ONE;
    public final int index;
    public final String key;

    static {
        String info = ArrayUtils.INFO;
        // In base 36, 0 and 1 render as the single characters "0" and "1".
        KEY_ZERO = Integer.toString(0, 36);
        KEY_ONE = Integer.toString(1, 36);
    }

    public IndexedKey(String key, int index) {
        this.key = key;
        this.index = index;
    }
}
