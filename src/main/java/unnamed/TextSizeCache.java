/*
 * Process-wide cache from string keys to text sizes, kept in one static ModelCache; both methods
 * are synchronized, and store silently ignores sizes that are not positive and finite.
 */
package unnamed;

public final class TextSizeCache {
    public static final TextSizeCache INSTANCE = new TextSizeCache();
    public static final ModelCache cache = new ModelCache(64, 0.75f, true, (byte) 3);

    public final synchronized Float lookup(String key) {
        key.getClass();
        return (Float) cache.get(key);
    }

    public final synchronized void store(String key, float size) {
        key.getClass();
        if (size > 0.0f && Math.abs(size) <= Float.MAX_VALUE) {
            cache.put(key, Float.valueOf(size));
        }
    }
}
