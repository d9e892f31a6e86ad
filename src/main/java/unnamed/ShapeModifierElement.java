/*
 * Modifier element that builds an AspectRatioModifier node and, on update, writes the same shape
 * and width onto an existing node. Equality and hash cover both fields.
 */
package unnamed;

final class ShapeModifierElement extends xf6 {
    public final vc2 shape;
    public final float width;

    public ShapeModifierElement(vc2 shape, float width) {
        this.shape = shape;
        this.width = width;
    }

    @Override
    public final rf6 b() {
        AspectRatioModifier aspectRatioModifier = new AspectRatioModifier();
        aspectRatioModifier.orientation = this.shape;
        aspectRatioModifier.aspectRatio = this.width;
        return aspectRatioModifier;
    }

    @Override
    public final void c(rf6 node) {
        // Reuses the given node by overwriting its two fields, so no new node is allocated on
        // update.
        AspectRatioModifier aspectRatioModifier = (AspectRatioModifier) node;
        aspectRatioModifier.orientation = this.shape;
        aspectRatioModifier.aspectRatio = this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeModifierElement)) {
            return false;
        }
        ShapeModifierElement shapeModifierElement = (ShapeModifierElement) obj;
        // The shape is compared by reference, not with equals(). Two elements holding different
        // shape objects therefore differ even if those objects describe the same thing.
        return this.shape == shapeModifierElement.shape && this.width == shapeModifierElement.width;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width) + this.shape.hashCode() * 31;
    }
}
