/*
 * Helpers for a text-field modifier. withModifiers applies bits that override defaults and then
 * chains a TextFieldElement, and toOffsetPacked packs two floats again after clearing any NaN.
 */
package unnamed;

public abstract class ScrollSpec {

    public static final ScrollCallback DEFAULT_MODIFIER =
            new ScrollCallback(3, null, (byte) 1);

    public static final ScrollCallback DEFAULT_OFFSET =
            new ScrollCallback(3, null, (byte) 2);

    public static Modifier4 withModifiers(
            Modifier4 modifier,
            TextFieldStateHolder textFieldState,
            Orientation2 orientation,
            boolean isPassword,
            InteractionSourceRef interactionSource,
            boolean singleLine,
            SuspendFunction3 offset,
            boolean allowParallelTransform,
            int flags
    ) {
        // Each flag bit overrides one argument: 4 forces isPassword to true, 8 drops
        // interactionSource, 16 forces singleLine to false and 0x80 forces allowParallelTransform
        // to false. Flags 0x14 turn password on and single-line off. offset is passed on as given.
        boolean isPasswordField = (flags & 4) != 0 ? true : isPassword;
        InteractionSourceRef finalInteractionSource = (flags & 8) != 0 ? null : interactionSource;
        boolean finalSingleLine = (flags & 16) != 0 ? false : singleLine;
        SuspendFunction3 finalOffset = offset;
        boolean finalAllowParallel = (flags & 0x80) != 0 ? false : allowParallelTransform;

        // DEFAULT_MODIFIER is always used here, whatever the caller passes.
        TextFieldElement element = new TextFieldElement(
                textFieldState,
                orientation,
                isPasswordField,
                finalInteractionSource,
                finalSingleLine,
                DEFAULT_MODIFIER,
                finalOffset,
                finalAllowParallel
        );

        return modifier.then(element);
    }

    public static final long toOffsetPacked(long input) {
        float x = eja.b(input);
        // NaN parts become 0.0, so (NaN, 3.5) is packed as (0.0, 3.5).
        if (Float.isNaN(x)) {
            x = 0.0F;
        }

        float y = eja.c(input);
        if (Float.isNaN(y)) {
            y = 0.0F;
        }

        return LoggerCallbacks.packFloats(x, y);
    }
}
