/*
 * Answers all four intrinsic size queries by forwarding them unchanged to the measurable given at
 * construction, reached through a LazyValue2 made by LazyFactory.lazyOf. Density and constraints
 * pass straight through, and the delegate's results are returned as they are.
 */
package unnamed;

public final class LazyDelegatingIntrinsics implements IntrinsicMeasurable {
    /**
     * Read through getValue on every query; the cast to IntrinsicMeasurable relies on the wrapped
     * value being the constructor argument.
     */
    public final LazyValue2 delegate$delegate;

    public LazyDelegatingIntrinsics(IntrinsicMeasurable intrinsicMeasurable) {
        this.delegate$delegate = LazyFactory.lazyOf(intrinsicMeasurable);
    }

    @Override
    public final int minIntrinsicWidth(DensityConverter density) {
        return ((IntrinsicMeasurable) this.delegate$delegate.getValue()).minIntrinsicWidth(density);
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter density, Constraints constraints) {
        return ((IntrinsicMeasurable) this.delegate$delegate.getValue()).minIntrinsicHeight(density, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(DensityConverter density) {
        return ((IntrinsicMeasurable) this.delegate$delegate.getValue()).maxIntrinsicWidth(density);
    }

    @Override
    public final int maxIntrinsicHeight(DensityConverter density, Constraints constraints) {
        return ((IntrinsicMeasurable) this.delegate$delegate.getValue()).maxIntrinsicHeight(density, constraints);
    }
}
