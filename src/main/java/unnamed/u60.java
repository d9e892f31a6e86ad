/*
 * Element that creates and updates an x60 node from a colour, an optional lp0, an alpha and an
 * az8: createViewState copies all four into a new node, bindViewState overwrites them on an
 * existing one, and equals and hashCode compare the same four values.
 */
package unnamed;

final class u60 extends AbstractViewStateBinder {
    public final long color;
    public final lp0 brush;
    public final float alpha;
    public final az8 shape;

    public u60(long color, lp0 brush, float alpha, az8 shape, int defaultsMask) {
        super();
        // Bit 1 of defaultsMask replaces color with Color2.UNSPECIFIED and bit 2 replaces brush
        // with null; mask 3 applies both, mask 0 keeps the arguments.
        long resolvedColor = (defaultsMask & 1) != 0 ? Color2.UNSPECIFIED : color;
        lp0 resolvedBrush = (defaultsMask & 2) != 0 ? null : brush;
        this.color = resolvedColor;
        this.brush = resolvedBrush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public final DragStateBase createViewState() {
        x60 node = new x60();
        node.B = this.color;
        node.C = this.brush;
        node.D = this.alpha;
        node.E = this.shape;
        // F is set to this fixed constant only on creation; bindViewState never touches it.
        node.F = 9205357640488583168L;
        return node;
    }

    @Override
    public final void bindViewState(DragStateBase node) {
        x60 backgroundNode = (x60) node;
        backgroundNode.B = this.color;
        backgroundNode.C = this.brush;
        backgroundNode.D = this.alpha;
        az8 currentShape = backgroundNode.E;
        az8 newShape = this.shape;
        // The shape is replaced, and disposeScope called, only when the new az8 differs by
        // areEqual; refresh runs on every bind.
        if (!StringUtils.areEqual(currentShape, newShape)) {
            backgroundNode.E = newShape;
            VaultUiKt.disposeScope(backgroundNode);
        }
        EmojiInputFilterWrapper.refresh(backgroundNode);
    }

    @Override
    public final boolean equals(Object other) {
        u60 element;
        if (other instanceof u60) {
            element = (u60) other;
        } else {
            element = null;
        }
        if (element != null) {
            long otherColor = element.color;
            int colorSpace = Color2.COLOR_SPACE;
            // alpha is compared with ==, so a NaN alpha never matches and 0.0F matches -0.0F.
            if (e7a.a(this.color, otherColor) && StringUtils.areEqual(this.brush, element.brush) && this.alpha == element.alpha && StringUtils.areEqual(this.shape, element.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorSpace = Color2.COLOR_SPACE;
        int hash = Long.hashCode(this.color) * 31;
        lp0 brush = this.brush;
        int withBrush = (hash + (brush != null ? brush.hashCode() : 0)) * 31;
        int withAlpha = k93.a(this.alpha, withBrush, 31);
        // shape is dereferenced without a null check, so hashing with a null shape throws
        // NullPointerException.
        return this.shape.hashCode() + withAlpha;
    }
}
