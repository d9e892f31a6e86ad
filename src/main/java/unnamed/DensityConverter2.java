/*
 * Converts between pixels and dp with a captured density, per variant: 0 publishes a measured
 * height to FillYourFeedMeter.offset, 1 stores it as the default spacing, and any other variant
 * returns 56dp in pixels.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DensityConverter2 implements Function1 {
    public final byte variant;
    public final Density density;

    /**
     * Always variant 0; reading FillYourFeedMeter.INSTANCE here forces that class to be
     * initialized first.
     */
    public DensityConverter2(Density density) {
        this.variant = 0;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.density = density;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Density density = this.density;
        switch (variant) {
            case 0: {
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                long size = IntSizes.unboxIntSize(value);
                MutableStateFlow stateFlowImpl = fillYourFeedMeter.getOffset();
                // The low 32 bits of the packed size hold the height
                float height = DensityConverter.intPxToDp(density, (int) (4294967295L & size));
                // For example a packed size whose low word is 168 becomes intPxToDp(168), boxed
                // as a Dp.
                Object dp = DpValues.box(height);
                stateFlowImpl.getClass();
                stateFlowImpl.setValue(dp);
                return unit;
            }
            case 1: {
                long size = IntSizes.unboxIntSize(value);
                MutableState lazyValue2 = DefaultSpacingHolder.defaultSpacing;
                float height = DensityConverter.intPxToDp(density, (int) (4294967295L & size));
                lazyValue2.setValue(DpValues.box(height));
                return unit;
            }
            default:
                ((Float) value).getClass();
                return DensityConverter.dpToPx(density, 56.0f);
        }
    }

    public DensityConverter2(Density density, byte variant) {
        this.variant = variant;
        this.density = density;
    }
}
