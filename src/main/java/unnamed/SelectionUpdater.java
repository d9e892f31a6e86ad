/*
 * Maps a pointer position to an item index. It reads the row's hit region and an outer Bounds and
 * builds a zone around the row that is padded more on one side. A pointer inside that zone, but
 * outside Bounds, has its x coordinate turned into an index clamped to 0..maxCount; otherwise the
 * index is null. selectedIndex is written only when this value changes, and haptic effect 9 fires
 * on each new non-null index.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SelectionUpdater implements Function1 {
    public final Density density;
    public final int maxCount;
    public final HapticFeedback listener;
    public final MutableState hitRegion;
    public final MutableState bounds;
    public final MutableState selectedIndex;

    public SelectionUpdater(Density density2, int i, HapticFeedback tracker, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.density = density2;
        this.maxCount = i;
        this.listener = tracker;
        this.hitRegion = mutableState;
        this.bounds = mutableState2;
        this.selectedIndex = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset location = (Offset) obj;
        IntRect sampleStream3 = (IntRect) this.hitRegion.getValue();
        if (sampleStream3 != null) {
            int left = sampleStream3.getLeft();
            // The row height is the low 32 bits of packedSize read as an integer. The Bounds value
            // it is compared with is the same bits read as float bits.
            float height = sampleStream3.getHeight();
            State state = this.bounds;
            // When z is true, the zone extends 36 dp above and 6 dp below the row; otherwise it
            // extends 6 dp above and 36 dp below.
            boolean z = height < ((Rect) state.getValue()).getHeight();
            float f = left;
            // The horizontal margin is a flat 8 units on each side and is not scaled by density.
            float f1 = f - 8.0f;
            float top = sampleStream3.getTop();
            float density2 = this.density.getDensity();
            float f3 = top - (z ? density2 * 36.0f : density2 * 6.0f);
            float f4 = sampleStream3.getRight() + 8.0f;
            float density4 = sampleStream3.getBottom() + (z ? this.density.getDensity() * 6.0f : this.density.getDensity() * 36.0f);
            long h = location.getPackedValue();
            // position packs x as float bits in the high 32 bits and y in the low 32 bits.
            int xBits = (int) (h >> 32);
            float g = Float.intBitsToFloat(xBits);
            float g2 = Float.intBitsToFloat((int) (h & 4294967295L));
            Integer num;
            // Left and top edges are inclusive, right and bottom edges exclusive. Example: left
            // 100, item offset 10 px, item width 40 px, x 190 gives (190 - 100 - 10) / 40 = 2. The offset is the TapbackRow pill's padding, the width its cell size.
            if ((g < f4) & (g >= f1) & (g2 >= f3) & (g2 < density4) && !OffsetMath.inRect((Rect) state.getValue(), h)) {
                float itemOffset = ReactionComposables.TapbackSpacing;
                num = RangesKt.coerceIn((int) ((Float.intBitsToFloat(xBits) - f - DrawHelpers.toPx(this.density, itemOffset)) / DrawHelpers.toPx(this.density, ReactionComposables.ReactionSize)), 0, this.maxCount);
            } else {
                num = null;
            }
            MutableState mutableState = this.selectedIndex;
            // Comparing first means moves within the same item neither rewrite the state nor
            // repeat the haptic.
            if (!Intrinsics.areEqual(num, (Integer) mutableState.getValue())) {
                mutableState.setValue(num);
                if (num != null) {
                    tk7.a(this.listener, 9);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
