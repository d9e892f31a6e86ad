/*
 * A function object whose type picks its behaviour for source. Types 0 and any other build a
 * ProgressEffectResult tagged 0 or 1. Type 1 records how much of a laid-out element is visible in
 * ProgressRegistry.fractions.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ProgressTransform implements Function1 {
    public final byte type;
    public final ProgressTarget source;

    public ProgressTransform(ProgressTarget progressTarget, byte type) {
        this.type = type;
        this.source = progressTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.type;
        ProgressTarget progressTarget = this.source;
        switch (kind) {
            case 0:
                return new ProgressEffectResult(progressTarget, (byte) 0);
            case 1:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // Height is held in the low 32 bits of the packed size
                int height = (int) (LayoutUtils.packedSize(coordinates) & 0xffffffffL);
                float fraction;
                // A zero height would divide by zero, so it counts as nothing visible.
                if (height > 0) {
                    Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                    fraction = (bounds.getBottom() - bounds.getTop()) / height;
                } else {
                    fraction = 0.0f;
                }
                SnapshotStateMap displayDuration = ProgressRegistry.fractions;
                // The fraction is clamped to 0..1 and rounded to tenths, so 37 visible pixels out
                // of 100 gives 0.4.
                float rounded = MathKt.roundToInt(RangesKt.coerceIn(fraction, 0.0f, 1.0f) * 10.0f) / 10.0f;
                // Zero entries are removed rather than stored, and an equal value is not written
                // again, so the map changes only when the rounded fraction does.
                if (rounded <= 0.0f) {
                    displayDuration.remove(progressTarget);
                } else if (!Intrinsics.areEqual((Float) displayDuration.get(progressTarget), rounded)) {
                    displayDuration.put(progressTarget, Float.valueOf(rounded));
                }
                return Unit.INSTANCE;
            default:
                return new ProgressEffectResult(progressTarget, (byte) 1);
        }
    }
}
