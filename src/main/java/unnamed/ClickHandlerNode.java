/*
 * An Instruction whose execute takes object 0 of the layout context as a Function1 and invokes it
 * with object 1 cast to ClickEvent; DEFAULT is built from 0, 2 and 1.
 */
package unnamed;

public final class ClickHandlerNode extends Instruction {
    public static final ClickHandlerNode DEFAULT = new ClickHandlerNode(0, 2, 1);

    @Override
    public final void execute(LayoutContext layoutContext, LayoutScope measurable, Canvas2 constraints, StyleInfo layoutDirection, Measure layoutCoordinates) {
        ((Function1) layoutContext.getObject(0)).invoke((ClickEvent) layoutContext.getObject(1));
    }

    public ClickHandlerNode(int slots, int prealloc, int stackSize) {
        super(slots, prealloc, stackSize);
    }
}
