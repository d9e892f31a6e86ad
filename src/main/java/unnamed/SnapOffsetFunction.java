/*
 * Adjusts the snap offset from baseFunction so that it falls on whole steps of scrollState.p(),
 * with the start mirrored for right-to-left horizontal lists. If the base result is nonzero and
 * the bound check passes, a steps a start offset past that result. Otherwise it returns a single
 * corrected offset clamped to plus or minus carouselSize.
 */
package unnamed;

import java.util.Map;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.RangesKt;

public final class SnapOffsetFunction implements SnapLayoutInfoProvider {
    public final LazyListState scrollState;
    public final SnapLayoutInfoProvider baseFunction;
    public final LayoutDirection layoutDirection;

    public SnapOffsetFunction(LazyListState lazyListState, SnapLayoutInfoProvider lazyListSnapLayoutInfoProvider, LayoutDirection layoutDirection) {
        this.scrollState = lazyListState;
        this.baseFunction = lazyListSnapLayoutInfoProvider;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float a(float velocity, float itemSizeSum, float carouselSize) {
        boolean isEndlessConveyer;
        float calculateActiveOffset = baseFunction.a(velocity, itemSizeSum, carouselSize);
        // The bound test depends on sign: positive velocity checks velocity + itemSizeSum >
        // carouselSize, while any other velocity checks velocity + itemSizeSum <= 1.
        if (velocity > 0.0f) {
            isEndlessConveyer = velocity + itemSizeSum > carouselSize;
        } else {
            Map map = koa.a;
            isEndlessConveyer = velocity + itemSizeSum <= 1.0f;
        }
        if ((Math.abs(calculateActiveOffset) != 0.0f) && isEndlessConveyer) {
            LayoutDirection layoutDirection2 = LayoutDirection.Rtl;
            Orientation lazyListOrientation = Orientation.Horizontal;
            // The start is -f, or f - p() in RTL horizontal layouts.
            float snapOffset = ((this.layoutDirection == layoutDirection2 && this.scrollState.m().e == lazyListOrientation) ? -this.scrollState.f + this.scrollState.p() : this.scrollState.f)
                    * -1.0f;
            // Steps of p() continue until the start reaches the base result. For example, with f
            // 10, p 100 and base 250, the start goes -10, 90, 190, 290.
            while (calculateActiveOffset > 0.0f && snapOffset < calculateActiveOffset) {
                snapOffset += this.scrollState.p();
            }
            while (calculateActiveOffset < 0.0f && snapOffset > calculateActiveOffset) {
                snapOffset -= this.scrollState.p();
            }
            return snapOffset;
        } else {
            LazyListState lazyListState2 = this.scrollState;
            MutableState stateValue = lazyListState2.E;
            // A magnitude of f below 1e-6 counts as already snapped and yields 0.
            if (Math.abs(lazyListState2.f) < 1.0E-6d) {
                return 0.0f;
            }
            float snapOffset = ((this.layoutDirection == LayoutDirection.Rtl && this.scrollState.m().e == Orientation.Horizontal)
                            ? (-this.scrollState.f + this.scrollState.p())
                            : this.scrollState.f)
                            * -1.0f;
            // In RTL horizontal layouts the meaning of the flag is inverted
            if (this.layoutDirection == LayoutDirection.Rtl && this.scrollState.m().e == Orientation.Horizontal) {
                if (!((Boolean) stateValue.getValue()).booleanValue()) {
                    snapOffset += this.scrollState.p();
                }
            } else if (((Boolean) stateValue.getValue()).booleanValue()) {
                snapOffset += this.scrollState.p();
            }
            // The result is clamped to the range from -carouselSize to carouselSize.
            return RangesKt.coerceIn(snapOffset, -carouselSize, carouselSize);
        }
    }
}
