/*
 * Places up to three children in sequence along one axis. The optional top child sits at offset 0,
 * the centre child sits at centerY with a second coordinate of 0, and the optional bottom child
 * follows directly after the centre child's clampedX extent. Both optional children are centred on
 * the other axis within containerHeight. Only the centre child is required; the other two are
 * skipped when null.
 */
package unnamed;

public final class LayoutPlacer implements UnaryFunction {
    public final int containerHeight;
    public final int bottomHeight;
    public final int topHeight;

    public final AlignableLayout topPlaceable;
    public final int centerY;
    public final AlignableLayout centerPlaceable;
    public final AlignableLayout bottomPlaceable;

    @Override
    public final Object invoke(Object p1) {
        DrawScope2 drawScope2 = (DrawScope2) p1;
        if (this.topPlaceable != null) {
            // The second coordinate centres the child: containerHeight 100 and topHeight 40 give
            // round(30.0) = 30, while topHeight 41 gives round(29.5) = 30 because Math.round
            // rounds halves up.
            DrawScope2.place(drawScope2, this.topPlaceable,
                    0, Math.round((this.containerHeight - this.topHeight) / 2f * 1f));
        }

        DrawScope2.place(drawScope2, this.centerPlaceable,
                this.centerY, 0);

        if (this.bottomPlaceable != null) {
            // Starts where the centre child ends, so the two never overlap along that axis.
            DrawScope2.place(drawScope2, this.bottomPlaceable,
                    this.centerY + this.centerPlaceable.clampedX,
                    Math.round((this.containerHeight - this.bottomHeight) / 2f * 1f));
        }

        return UnitValue.INSTANCE;
    }

    public LayoutPlacer(AlignableLayout topPlaceable, int topHeight, int containerHeight,
                        AlignableLayout centerPlaceable, int centerY,
                        AlignableLayout bottomPlaceable, int bottomHeight) {
        this.topPlaceable = topPlaceable;
        this.topHeight = topHeight;
        this.containerHeight = containerHeight;
        this.centerPlaceable = centerPlaceable;
        this.centerY = centerY;
        this.bottomPlaceable = bottomPlaceable;
        this.bottomHeight = bottomHeight;
    }
}
