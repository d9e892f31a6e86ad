/*
 * Captures every argument of one ButtonComposables.Button call and replays it when invoked with a
 * Composer, so the button can be recomposed from a stored lambda.
 */
package unnamed;

public final class ContentLambda4 implements SuspendFunction2 {
    public final float alpha;
    public final FloatMetrics border;
    public final Modifier4 colors;
    public final ButtonBorder contentPadding;
    public final boolean elevation;
    public final ButtonColors enabled;
    public final int flags;
    public final int defaultMask;
    public final ComposableLambda4 interactionSource;
    public final boolean maxLines;
    public final PageProvider modifier;
    public final ButtonElevation onClick;
    public final Function0 shape;
    public final TextStyle2 textStyle;

    /**
     * Arguments are stored unchanged and passed back to Button in the same order they arrive here.
     */
    public ContentLambda4(boolean z, Modifier4 modifier4, Function0 function0, boolean z2, ComposableLambda4 composableLambda4, TextStyle2 textStyle2, PageProvider pageProvider, ButtonColors buttonColors, ButtonBorder buttonBorder, ButtonElevation buttonElevation, float f, FloatMetrics floatMetrics, int i, int i2) {
        this.maxLines = z;
        this.colors = modifier4;
        this.shape = function0;
        this.elevation = z2;
        this.interactionSource = composableLambda4;
        this.textStyle = textStyle2;
        this.modifier = pageProvider;
        this.enabled = buttonColors;
        this.contentPadding = buttonBorder;
        this.onClick = buttonElevation;
        this.alpha = f;
        this.border = floatMetrics;
        this.flags = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on in flags before both masks go through
        // ComposeSupport.interleaveBits and into Button.
        int iInterleaveBits = ComposeSupport.interleaveBits(this.flags | 1);
        int iInterleaveBits2 = ComposeSupport.interleaveBits(this.defaultMask);
        ButtonComposables.Button(this.maxLines, this.colors, this.shape, this.elevation, this.interactionSource, this.textStyle, this.modifier, this.enabled, this.contentPadding, this.onClick, this.alpha, this.border, composer, iInterleaveBits, iInterleaveBits2);
        return Unit.INSTANCE;
    }
}
