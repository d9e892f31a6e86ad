/*
 * Defines a layout instruction that moves the canvas to index 0 for the scope and flushes it,
 * ignoring its other arguments.
 */
package unnamed;

public final class PassthroughStage extends Instruction {
    /**
     * Shared instance built with the arguments 0, 0 and 3.
     */
    public static final PassthroughStage DEFAULT_STAGE = new PassthroughStage(0, 0, 3);

    @Override // unnamed.Instruction
    public final void execute(LayoutContext layoutContext, LayoutScope layoutScope, Canvas2 canvas2, StyleInfo styleInfo, Measure measure) {
        GlanceAppWidgetSupport.advanceToIndex(canvas2, layoutScope, 0);
        canvas2.flush();
    }

    public PassthroughStage(int first, int second, int third) {
        super(first, second, third);
    }
}
