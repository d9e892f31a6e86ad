/*
 * Holds one shared SelectionColors instance, built once when the class is first initialised.
 */
package unnamed;

public abstract class SelectionColorDefaults {
    public static final SelectionColors DEFAULT;

    static {
        // Base colour paired with a 40% alpha copy of itself.
        long baseColor = ColorConversions.fromArgb(4282550004L);
        DEFAULT = new SelectionColors(baseColor, Color2.withAlpha(0.4f, baseColor));
    }
}
