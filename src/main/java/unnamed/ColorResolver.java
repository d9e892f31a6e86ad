/*
 * Turns a CornerShape into a shape from a ShapeTheme, either one of the theme's fields, a copy of
 * one, or a fixed shared shape. The mapping follows CornerShape ordinals 0 to 14, so reordering
 * that enum changes the result. resolveFromComposer reads the theme from the composer through
 * DEFAULT_SPEC and then calls resolve.
 */
package unnamed;

public abstract class ColorResolver {

    public static final al2 DEFAULT_SPEC = new al2(new ListKeyFactory((byte) 7), (byte) 1);

    public static final PageProvider resolve(ShapeTheme palette, CornerShape shape) {
        // Any ordinal above 14 reaches noWhenBranchMatched.
        switch (shape.ordinal()) {
            case 0:
                return palette.extraExtraLarge;
            case 1:
                return palette.extraLarge;
            case 2:
                return palette.extraLargeIncreased;
            case 3:
                return applyAlpha(palette.extraLarge);
            case 4:
                return palette.extraSmall;
            case 5:
                return applyAlpha(palette.extraSmall);
            case 6:
                return Density2.fullShape;
            case 7:
                return palette.large;
            case 8:
                // In each copy call, the set bits of the last argument match the slots passed as
                // null: 6 here for the second and third slots, 9 in case 10 for the first and
                // fourth, and 3 in applyAlpha for the first and second.
                return Modifier3.copy(palette.large, ProgressDefaults.defaultAnimation, null, null, ProgressDefaults.defaultAnimation, 6);
            case 9:
                return palette.largeIncreased;
            case 10:
                return Modifier3.copy(palette.large, null, ProgressDefaults.defaultAnimation, ProgressDefaults.defaultAnimation, null, 9);
            case 11:
                return applyAlpha(palette.large);
            case 12:
                return palette.medium;
            case 13:
                return ChatUi.plainShape;
            case 14:
                return palette.small;
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }

    public static final PageProvider resolveFromComposer(CornerShape shape, ax3 composer) {
        // The value from composer.j is cast to ShapeTheme, so a different type under DEFAULT_SPEC
        // throws ClassCastException.
        return resolve((ShapeTheme) composer.j(DEFAULT_SPEC), shape);
    }

    /**
     * Copies the given shape with defaultAnimation in the third and fourth slots and leaves the
     * first two as null.
     */
    public static Modifier3 applyAlpha(Modifier3 modifier3) {
        return Modifier3.copy(modifier3, null, null, ProgressDefaults.defaultAnimation, ProgressDefaults.defaultAnimation, 3);
    }
}
