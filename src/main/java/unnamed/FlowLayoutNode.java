/*
 * Layout modifier node that publishes each incoming constraint into a state flow and then measures
 * its wrapped content with those same constraints, reporting the content's own width and height.
 * Collectors of this node receive a mapped view of that flow, so they observe every constraint
 * change made by measure. Until the first measure pass the flow holds a default constraint value.
 */
package unnamed;

public final class FlowLayoutNode implements MeasuringModifier, FlowSourceNode {

    public final MutableStateFlow constraintsFlow;

    public FlowLayoutNode() {
        long defaultConstraints = ConstraintDefaults.DEFAULT;
        this.constraintsFlow = ListClearer.mutableStateFlowOf(new Constraints2(defaultConstraints));
    }

    @Override
    public final Object collect(FlowCollectorScope flowCollectorScope) {
        return UiUtils.collectFlow(new MappedFlow(this.constraintsFlow, (byte) 1), flowCollectorScope);
    }

    @Override
    public final MeasureResult measure(MeasureScope2 measureScope2, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        // Publish the incoming constraints before measuring the wrapped content.
        Constraints2 constraints = new Constraints2(j);
        this.constraintsFlow.updateState(null, constraints);
        AlignableLayout placeable = intrinsicMeasureScope.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        SizeLambda sizeLambda = new SizeLambda(placeable, (byte) 5);
        return measureScope2.layout(width, height, EmptyDeleteResult.INSTANCE, sizeLambda);
    }
}
