/*
 * Measures the single child with the incoming constraints and lays it out with either the child's
 * size or zero. The size is zero only when hasLookahead() is true and predicate rejects the
 * current value of stateHolder's state.
 */
package unnamed;

public final class ConditionalLayoutMeasure extends LambdaBase implements SuspendFunction3 {

    public final Function1 predicate;

    public final AnimatableState stateHolder;

    public ConditionalLayoutMeasure(Function1 function1, AnimatableState animatableState) {
        super(3);
        this.predicate = function1;
        this.stateHolder = animatableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object integer) {
        MeasureScope2 measureScope2 = (MeasureScope2) object;
        IntrinsicMeasureScope intrinsicMeasureScope = (IntrinsicMeasureScope) object2;
        AlignableLayout1 alignableLayout1 = intrinsicMeasureScope.measure(((Constraints2) integer).packed);
        int i = alignableLayout1.clampedX;
        int i2 = alignableLayout1.clampedY;
        long j;
        if (measureScope2.hasLookahead()) {
            Object obj = stateHolder.state.getValue();
            if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                j = 0;
            } else {
                // Width fills the high 32 bits and height the low 32, masked against sign
                // extension; 100 by 40 packs to (100 << 32) | 40 and unpacks to 100 and 40, while
                // j = 0 yields 0 by 0.
                j = (((long) i) << 32) | ((long) i2 & 0xFFFFFFFFL);
            }
        } else {
            j = (((long) i) << 32) | ((long) i2 & 0xFFFFFFFFL);
        }
        int width = (int) (j >> 32);
        int height = (int) (j & 0xFFFFFFFFL);
        PlacementBlock placementBlock = new PlacementBlock(alignableLayout1, (byte) 0);
        return measureScope2.layout(width, height, EmptyDeleteResult.INSTANCE, placementBlock);
    }
}
