/*
 * Composable callback that re-runs ContentRowRenderer.render with every captured argument in its
 * original order. It ignores the changed value it is invoked with and always passes the fixed
 * value from interleaveBits(24625), along with the stored default mask.
 */
package unnamed;

public final class ContentRow implements Function2 {
    public final ButtonElevation insets;
    public final Modifier4 modifier;
    public final boolean isEnabled;
    public final ComposableLambda4 content;
    public final PageProvider shape;
    public final ColorSet colors;
    public final SpacingValue typography;
    public final Function0 onPress;
    public final Function2 onLongPress;
    public final short defaultMask;

    /**
     * The changed parameter is not stored. defaultMask is narrowed to a short, so only its low 16
     * bits survive.
     */
    public ContentRow(Function0 onPress, ComposableLambda4 composableLambda4, Modifier4 modifier4, boolean z, Function2 onLongPress, PageProvider pageProvider, ColorSet colorSet, SpacingValue spacingValue, ButtonElevation buttonElevation, int changed, int defaultMask) {
        this.onPress = onPress;
        this.content = composableLambda4;
        this.modifier = modifier4;
        this.isEnabled = z;
        this.onLongPress = onLongPress;
        this.shape = pageProvider;
        this.colors = colorSet;
        this.typography = spacingValue;
        this.insets = buttonElevation;
        this.defaultMask = (short) defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed flags replace the caller's, so each call gives render the same changed value.
        ContentRowRenderer.render(this.onPress, this.content, this.modifier, this.isEnabled, this.onLongPress, this.shape, this.colors, this.typography, this.insets, composer, ComposeSupport.interleaveBits(24625), this.defaultMask);
        return Unit.INSTANCE;
    }
}
