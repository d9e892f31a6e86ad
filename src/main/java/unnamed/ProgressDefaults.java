/*
 * Republishes the progress size, shape and animation tokens as constants under one class, read
 * once when the class loads.
 */
package unnamed;

public abstract class ProgressDefaults {
    public static final Modifier3 tinySize = ProgressTokens.tinySize;
    public static final Modifier3 smallSize = ProgressTokens.smallSize;
    public static final Modifier3 mediumSize = ProgressTokens.mediumSize;
    public static final Modifier3 largeSize = ProgressTokens.largeSize;
    public static final Modifier3 xlargeSize = ProgressTokens.xlargeSize;
    public static final Modifier3 tinyShape = ProgressTokens.tinyShape;
    public static final Modifier3 smallShape = ProgressTokens.smallShape;
    public static final Modifier3 defaultShape = ProgressTokens.defaultShape;
    public static final AnimationToken defaultAnimation = ProgressTokens.defaultAnimation;

    static {
        // Both sides compare the literal 100, which lies within [0, 100], so the report never runs
        // while the class loads.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            ArgumentChecks.report("The percent should be in the range of [0, 100]");
        }
    }
}
