/*
 * Deferred Compose call that captures every argument of AppUtils.VerticalScaffold at construction
 * and replays them with the supplied composer when invoked. The stored changed value goes through
 * interleaveBits with bit 0 set, and defaults is passed as stored.
 */
package unnamed;

public final class ComposeCall implements Lambda2 {
    public final FeedTarget target;
    public final Modifier4 modifier;
    public final FloatMetrics metrics;
    public final NostrSignerHelper signer;
    public final boolean flag;
    public final LayoutMeasure measure;
    public final AnimationCurve animation;
    public final boolean visible;
    public final Callback1 onAction;
    public final PaneState paneState;
    public final DragHandler dragHandler;
    public final LayoutSpec layoutSpec;
    public final ComposableLambda4 content;
    public final short changed;
    public final short defaults;

    public ComposeCall(FeedTarget target, Modifier4 modifier, FloatMetrics metrics, NostrSignerHelper signer, int flag, LayoutMeasure measure, AnimationCurve animation, boolean visible, Callback1 onAction, PaneState paneState, DragHandler dragHandler, LayoutSpec layoutSpec, ComposableLambda4 content, int changed, int defaults) {
        this.target = target;
        this.modifier = modifier;
        this.metrics = metrics;
        this.signer = signer;
        // Any nonzero int becomes true, so a flag of 5 is passed back to VerticalScaffold as 1.
        this.flag = flag != 0;
        this.measure = measure;
        this.animation = animation;
        this.visible = visible;
        this.onAction = onAction;
        this.paneState = paneState;
        this.dragHandler = dragHandler;
        this.layoutSpec = layoutSpec;
        this.content = content;
        // Narrowing to short keeps only the low 16 bits: 0x10003 becomes 3, and 0x8000 reads back
        // as -32768.
        this.changed = (short) changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UiComposer uiComposer = (UiComposer) composer;
        // Bit 0 is set on changed before interleaveBits, so 6 becomes 7.
        int updated = ComposeSupport.interleaveBits(this.changed | 1);
        AppUtils.VerticalScaffold(this.target, this.modifier, this.metrics, this.signer, this.flag ? 1 : 0, this.measure, this.animation, this.visible, this.onAction, this.paneState, this.dragHandler, this.layoutSpec, this.content, uiComposer, updated, this.defaults);
        return UnitValue.INSTANCE;
    }
}
