/*
 * Callback that receives a size (a boxed IntSize from onSizeChanged) and records its width, converted from pixels to dp, as the
 * lift for target in FloatingRowLift. Both variant branches do the same thing.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetUpdater implements Function1 {
    public final byte variant;
    public final Object target;
    public final Density density;

    public ScrollOffsetUpdater(Object obj, Density density, byte b) {
        this.variant = b;
        this.target = obj;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Density density = this.density;
        Object obj2 = this.target;
        PackedSize packedSize = new PackedSize(IntSizes.unboxIntSize(obj));
        switch (b) {
            case 0: {
                SnapshotStateMap snapshotStateMap = FloatingRowLift.liftCache;
                // The width is the high 32 bits of the packed size; 300 px at density 2 becomes
                // 150 dp.
                float f = DensityConverter.intPxToDp(density, (int) (packedSize.packed >> 32));
                FloatingRowLift.setLiftFor(obj2, (Dp) DpValues.box(f));
                return unit;
            }
            default: {
                SnapshotStateMap liftCache = FloatingRowLift.liftCache;
                float intPxToDp = DensityConverter.intPxToDp(density, (int) (packedSize.packed >> 32));
                FloatingRowLift.setLiftFor(obj2, (Dp) DpValues.box(intPxToDp));
                return unit;
            }
        }
    }
}
