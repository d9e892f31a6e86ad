/*
 * Layout modifier that measures its single child under relaxed constraints and then clamps the
 * child's size back into the incoming ones. The orientation decides which minimum is kept, and
 * fillCrossAxis decides which maximum is lifted. Positioning goes to AdaptivePlacement with the
 * clamped size and the measured child.
 */
package unnamed;

public final class AdaptiveSizeModifier extends DragStateBase implements LayoutModifier {
    public Orientation orientation;
    public boolean fillCrossAxis;
    public Function2 callback;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        // Only the minimum for the orientation's own side is kept: minimum width for Vertical,
        // minimum height for Horizontal. The other minimum is 0, so the child may measure smaller.
        int minWidth = this.orientation != Orientation.Vertical ? 0 : Constraints2.getMinWidth(j);
        int minHeight = this.orientation == Orientation.Horizontal ? Constraints2.getMinHeight(j) : 0;
        // Along a filled cross axis the child may grow without bound.
        AlignableLayout alignableLayoutMeasure = intrinsicMeasureScope.measure(ConstraintsFactory.create(minWidth,
                this.orientation != Orientation.Vertical && this.fillCrossAxis ? Integer.MAX_VALUE : Constraints2.maxWidth(j),
                minHeight,
                this.orientation == Orientation.Horizontal || !this.fillCrossAxis ? Constraints2.getMaxHeight(j) : Integer.MAX_VALUE));
        // Clamping keeps the reported size legal even when the child outgrew the lifted limit. A
        // child 1200 wide under a max of 400 reports 400, and one 10 wide under a min of 50
        // reports 50.
        int width = RelayUtils.coerceIn(alignableLayoutMeasure.clampedX, Constraints2.getMinWidth(j), Constraints2.maxWidth(j));
        int height = RelayUtils.coerceIn(alignableLayoutMeasure.clampedY, Constraints2.getMinHeight(j), Constraints2.getMaxHeight(j));
        AdaptivePlacement adaptivePlacement = new AdaptivePlacement(this, width, alignableLayoutMeasure, height, measureScope);
        return measureScope.layout(width, height, ListsJVM.INSTANCE, adaptivePlacement);
    }
}
