/*
 * Stores fifteen rendering arguments so that one call to LayoutEngine.render can run later as a
 * two-argument function. The function receives a composer and an integer when invoked. Every call
 * renders with the same stored values and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PanelContent implements TwoArgFunction {
    public final AnimatedValue modifier;
    public final ComposableLambda4 content;
    public final NoArgFunction action;
    public final OneArgFunction callback;
    public final Modifier4 innerModifier;
    public final ThemeColors colors;
    public final float alpha;
    public final boolean enabled;
    public final PageProvider pageProvider;
    public final long startPadding;
    public final long endPadding;
    public final float elevation;
    public final TwoArgFunction leadingContent;
    public final TwoArgFunction trailingContent;
    public final ComposableSlot slotContent;

    /**
     * The last int parameter is not stored.
     */
    public PanelContent(AnimatedValue modifier, ComposableLambda4 content, NoArgFunction action, OneArgFunction callback, Modifier4 innerModifier, ThemeColors colors, float f, boolean z, PageProvider pageProvider, long j, long j2, float f2, TwoArgFunction leadingContent, TwoArgFunction trailingContent, ComposableSlot slotContent, int i) {
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.callback = callback;
        this.innerModifier = innerModifier;
        this.colors = colors;
        this.alpha = f;
        this.enabled = z;
        this.pageProvider = pageProvider;
        this.startPadding = j;
        this.endPadding = j2;
        this.elevation = f2;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.slotContent = slotContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        LayoutEngine.render(this.modifier, this.content, this.action, this.callback, this.innerModifier, this.colors, this.alpha, this.enabled, this.pageProvider, this.startPadding, this.endPadding, this.elevation, this.leadingContent, this.trailingContent, this.slotContent, composer, ComposeSupport.interleaveBits(71));
        return UnitValue.INSTANCE;
    }
}
