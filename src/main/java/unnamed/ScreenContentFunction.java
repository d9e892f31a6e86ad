/*
 * A two-argument function that treats its first argument as the composer and ignores the second.
 * It renders ScreenContents with the stored state, onClick and onSubmit callbacks, then returns
 * UnitResult.
 */
package unnamed;

public final class ScreenContentFunction implements BinaryFunction {
    public final byte $r8$classId;
    public final UnknownResourceError state;
    public final UnaryFunction onClick;
    public final NullaryFunction onSubmit;

    public ScreenContentFunction(UnknownResourceError state, UnaryFunction onClick, NullaryFunction onSubmit, int i, byte b) {
        this.$r8$classId = b;
        this.state = state;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte classId = this.$r8$classId;
        UnitResult unit = UnitResult.INSTANCE;
        NullaryFunction function0 = this.onSubmit;
        UnaryFunction function1 = this.onClick;
        UnknownResourceError unknownResourceError = this.state;
        UiComposer composer = (UiComposer) obj;
        // Both branches make the identical render call with interleaveBits(385), so the stored
        // byte does not change the output.
        switch (classId) {
            case 0:
                ScreenContents.render(unknownResourceError, function1, function0, composer, ComposeSupport.interleaveBits(385));
                return unit;
            default:
                ScreenContents.render(unknownResourceError, function1, function0, composer, ComposeSupport.interleaveBits(385));
                return unit;
        }
    }
}
