/*
 * Layout node that pads its child by the insets not yet consumed, and combines its own wrapped
 * insets with incoming ones in wrap. Detaching also calls NostrUiUtils.cancelAll on it.
 */
package unnamed;

public class WrappedOffsetModifier extends InsetsPaddingNode implements InsetsConsumer {
    public WindowInsets wrapped;

    public WrappedOffsetModifier(WindowInsets windowInsets) {
        this.wrapped = windowInsets;
    }

    /**
     * Example: unconsumed left 10, right 6, top 20 and bottom 4 shrink the child's constraints by
     * 16 in width and 24 in height, and the child is placed at (10, 20). The reported size is
     * clamped back into the incoming constraints.
     */
    @Override
    public final MeasureResult measure(MeasureScope2 measureScope2, Measurable measurable, long j) {
        // Padding on each side is what the insets add beyond those already consumed.
        int left = insets.getLeft(measureScope2, measureScope2.getLayoutDirection()) - consumedInsets.getLeft(measureScope2, measureScope2.getLayoutDirection());
        int top = insets.getTop(measureScope2) - consumedInsets.getTop(measureScope2);
        int right = insets.getRight(measureScope2, measureScope2.getLayoutDirection()) - consumedInsets.getRight(measureScope2, measureScope2.getLayoutDirection());
        int vertical = (insets.getBottom(measureScope2) - consumedInsets.getBottom(measureScope2)) + top;
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(-(right + left), -vertical, j));
        return measureScope2.layout(ConstraintsFactory.constrainWidth(placeable.width + right + left, j), ConstraintsFactory.constrainHeight(placeable.height + vertical, j), EmptyMap.INSTANCE, new OffsetPlacement(placeable, left, top, (byte) 0));
    }

    @Override
    public final WindowInsets wrap(WindowInsets windowInsets) {
        WindowInsets current = this.wrapped;
        return new MaxIntrinsicsPair(windowInsets, current);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        NostrUiUtils.cancelAll(this);
    }
}
