/*
 * Composable lambda that captures every argument for RelayUtils.render and replays them when
 * invoked. i() discards the changed value it is handed and instead derives the change and default
 * masks from the bits stored at construction. The composer comes in as the first argument. j8a.a
 * is returned after rendering.
 */
package unnamed;

public final class ScreenRenderer implements cw3 {
    public final ButtonVariant variant;
    public final CharSequence label;
    public final cw3 leadingContent;
    public final ButtonShape shape;
    public final SuspendFunction3 trailingContent;
    public final cw3 tintContent;
    public final cw3 startContent;
    public final cw3 endContent;
    public final cw3 prefixContent;
    public final cw3 suffixContent;
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    public final InteractionSourceRef interactionSource;
    public final FloatMetrics metrics;
    public final TextColors colors;
    public final cw3 extraContent;
    /**
     * Raw change bits from the call site, adjusted in i() before use.
     */
    public final int changedBits;
    /**
     * Raw default-parameter bits, passed through interleaveBits unchanged.
     */
    public final int defaultBits;

    public ScreenRenderer(ButtonVariant variant, CharSequence label, cw3 leadingContent, ButtonShape shape, SuspendFunction3 trailingContent, cw3 tintContent, cw3 startContent, cw3 endContent, cw3 prefixContent, cw3 suffixContent, boolean enabled, boolean loading, boolean selected, InteractionSourceRef interactionSource, FloatMetrics metrics, TextColors colors, cw3 extraContent, int changedBits, int defaultBits) {
        this.variant = variant;
        this.label = label;
        this.leadingContent = leadingContent;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.tintContent = tintContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.enabled = enabled;
        this.loading = loading;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.metrics = metrics;
        this.colors = colors;
        this.extraContent = extraContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        ax3 composer = (ax3) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set before interleaving, so the mask passed on always carries that bit
        // whatever changedBits held.
        int changed = ComposeSupport.interleaveBits(this.changedBits | 1);
        int defaults = ComposeSupport.interleaveBits(this.defaultBits);
        RelayUtils.render(this.variant, this.label, this.leadingContent, this.shape, this.trailingContent, this.tintContent, this.startContent, this.endContent, this.prefixContent, this.suffixContent, this.enabled, this.loading, this.selected, this.interactionSource, this.metrics, this.colors, this.extraContent, composer, changed, defaults);
        return j8a.a;
    }
}
