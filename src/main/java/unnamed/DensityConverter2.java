/*
 * Converts between pixels and dp with a captured density, per variant: 0 publishes a measured
 * height to FillYourFeedMeter.offset, 1 stores it as the default spacing, and any other variant
 * returns 56dp in pixels.
 */
package unnamed;

public final class DensityConverter2 implements Function1 {
    public final byte variant;
    public final DensityConverter density;

    /**
     * Always variant 0; reading FillYourFeedMeter.INSTANCE here forces that class to be
     * initialized first.
     */
    public DensityConverter2(DensityConverter density) {
        this.variant = 0;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.density = density;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DensityConverter density = this.density;
        switch (variant) {
            case 0: {
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                PackedSize size = (PackedSize) value;
                StateFlowImpl stateFlowImpl = FillYourFeedMeter.offset;
                // The low 32 bits of the packed size hold the height
                float height = density.intPxToDp((int) (4294967295L & size.packed));
                // For example a packed size whose low word is 168 becomes intPxToDp(168), wrapped
                // as a DpValue.
                DpValue dp = new DpValue(height);
                stateFlowImpl.getClass();
                stateFlowImpl.updateState(null, dp);
                return unit;
            }
            case 1: {
                PackedSize size = (PackedSize) value;
                LazyValue2 lazyValue2 = DefaultSpacingHolder.defaultSpacing;
                float height = density.intPxToDp((int) (4294967295L & size.packed));
                lazyValue2.setValue(new DpValue(height));
                return unit;
            }
            default:
                ((Float) value).getClass();
                return density.dpToPx(56.0f);
        }
    }

    public DensityConverter2(DensityConverter density, byte variant) {
        this.variant = variant;
        this.density = density;
    }
}
