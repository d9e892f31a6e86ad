/*
 * Modifier element for an offset. b creates an OffsetNode with x and y and sets rtlAware to true,
 * and c copies the same values onto an existing node. Because rtlAware is always true, equality,
 * hashing and toString depend only on x and y plus that constant.
 */
package unnamed;

final class OffsetModifierElement extends AbstractViewStateBinder
{

    public final float x;

    public final float y;

    @Override
    public final DragStateBase b() {
        final OffsetNode offsetNode = new OffsetNode();
        offsetNode.x = this.x;
        offsetNode.y = this.y;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final void c(final DragStateBase drawBehindElement) {
        final OffsetNode offsetNode = (OffsetNode)drawBehindElement;
        // ListClearer.F(node).W(false) runs only when a value has changed. It runs before the new
        // values are written, so the comparison sees the node's old state.
        if (!DpValue.b(offsetNode.x, this.x) || !DpValue.b(offsetNode.y, this.y) || !offsetNode.rtlAware) {
            ListClearer.F(offsetNode).W(false);
        }
        offsetNode.x = this.x;
        offsetNode.y = this.y;
        offsetNode.rtlAware = true;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof OffsetModifierElement && DpValue.b(this.x, ((OffsetModifierElement)o).x) && DpValue.b(this.y, ((OffsetModifierElement)o).y)) && true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + HashUtils.a(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringJoins.r("OffsetModifierElement(x=", DpValue.c(this.x), ", y=", DpValue.c(this.y), ", rtlAware=true)");
    }

    public OffsetModifierElement(final float x, final float y) {
        super();
        this.x = x;
        this.y = y;
    }

}
