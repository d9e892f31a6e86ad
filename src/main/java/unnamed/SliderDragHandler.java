/*
 * Handles two kinds of callback on one shared mc7, chosen by variant. Variant 0 applies a float
 * pixel drag: it carries fractions in state.i, clamps the new offset with u, and updates direction
 * flags. It then shifts the measured item or the scroll fraction and returns the amount to report
 * back. Any other variant runs n45.a on state.e between snapshot calls from l93.
 */
package unnamed;

public final class SliderDragHandler implements ov3 {
    public final byte variant;
    public final mc7 state;

    public SliderDragHandler(final mc7 state, final byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        final byte variant = this.variant;
        final mc7 state = this.state;
        ov3 observer$iv = null;
        ec7 decayMeasuredItem = null;
        switch (variant) {
            case 0: {
                final float pixelDelta = (Float) obj;
                final long currentOffset = qc3.A(state);
                final float cumulative = state.i + pixelDelta;
                final long decayPixelDelta = ar5.I(cumulative);
                state.i = cumulative - decayPixelDelta;
                // The remainder is already saved at this point, so a near-zero delta returns
                // unchanged without moving anything.
                if (Math.abs(pixelDelta) < 0.0001f) {
                    return pixelDelta;
                }
                final long desired = currentOffset + decayPixelDelta;
                final long acceptedPixelDelta = cd3.u(desired, state.h, state.g);
                // Example: current 100, desired 130 and accepted 120 give overscrolled true and
                // decayRemainder 20.
                final boolean overscrolled = desired != acceptedPixelDelta;
                final long decayRemainder = acceptedPixelDelta - currentOffset;
                final float signedDecayApplied = decayRemainder;
                state.j = signedDecayApplied;
                // E and F change only when something moved, so a zero step leaves the previous
                // direction flags as they were.
                if (Math.abs(decayRemainder) != 0L) {
                    state.E.setValue(Boolean.valueOf(signedDecayApplied > 0.0f));
                    state.F.setValue(Boolean.valueOf(signedDecayApplied < 0.0f));
                }
                final ec7 measuredItem = (ec7) state.m.getValue();
                final int delta = (int) decayRemainder;
                final ec7 updatedDecayMeasuredItem = measuredItem.h(-delta);
                // The shifted item is used only if m's shift succeeds and, when b is set, b's
                // shift also succeeds; in that case b is replaced as well.
                if (updatedDecayMeasuredItem != null) {
                    final ec7 adhMeasuredItem = state.b;
                    if (adhMeasuredItem != null) {
                        final ec7 updatedAdhMeasuredItem = adhMeasuredItem.h(-delta);
                        if (updatedAdhMeasuredItem != null) {
                            state.b = updatedAdhMeasuredItem;
                            decayMeasuredItem = updatedDecayMeasuredItem;
                        }
                    } else {
                        decayMeasuredItem = updatedDecayMeasuredItem;
                    }
                }
                if (decayMeasuredItem != null) {
                    state.h(decayMeasuredItem, state.a, true);
                    wb3.I(state.A);
                } else {
                    final gc7 scrollManager = state.d;
                    final re7 value = scrollManager.c;
                    float fraction = 0.0f;
                    // When p() is 0, fraction stays 0 and no division by zero happens.
                    if (scrollManager.a.p() != 0) {
                        fraction = (float) delta / scrollManager.a.p();
                    }
                    value.h(value.f() + fraction);
                    final i05 remeasurement = (i05) state.x.getValue();
                    if (remeasurement != null) {
                        remeasurement.l();
                    }
                }
                // With the example above this returns 20.0, not 30; when nothing was clamped, the
                // input delta is returned.
                return overscrolled ? (float) decayRemainder : pixelDelta;
            }
            default: {
                final n45 it = (n45) obj;
                final w59 currentSnapshot = l93.F();
                if (currentSnapshot != null) {
                    observer$iv = currentSnapshot.e();
                }
                final w59 snapshot$iv = l93.N(currentSnapshot);
                try {
                    it.a(state.e);
                }
                finally {
                    l93.W(currentSnapshot, snapshot$iv, observer$iv);
                }
                return j8a.a;
            }
        }
    }
}
