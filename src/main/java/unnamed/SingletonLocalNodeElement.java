/*
 * Draws the handle stored in slot 0 of the layout context after resolving it through the canvas.
 * `DEFAULT` is a shared instance constructed with 0, 1 and 1.
 */
package unnamed;

public final class SingletonLocalNodeElement extends Instruction {
    public static final SingletonLocalNodeElement DEFAULT = new SingletonLocalNodeElement(0, 1, 1);

    @Override
    public final void apply(LayoutContext layoutContext, LayoutScope layoutScope, Canvas2 canvas2, StyleInfo styleInfo, Measure measure) {
        Handle handle = (Handle) layoutContext.get(0);
        // Calling `getClass` here makes a missing handle throw `NullPointerException` before
        // anything is resolved or drawn.
        handle.getClass();
        canvas2.draw(canvas2.resolve(handle));
    }

    public SingletonLocalNodeElement(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
