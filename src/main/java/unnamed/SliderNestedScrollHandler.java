/*
 * Plugs the r19 slider state into nested scrolling. The pre-scroll and post-scroll callbacks feed
 * the lower-half float of source 1 deltas into state.d and report how much it moved. The pre-fling
 * and post-fling callbacks pass velocity to onValueChange. Results are packed longs whose upper 32
 * bits are zero.
 */
package unnamed;

public final class SliderNestedScrollHandler implements sr6 {

    public final r19 state;
    public final ov3 onValueChange;

    public SliderNestedScrollHandler(r19 sliderState, ov3 function1) {
        this.state = sliderState;
        this.onValueChange = function1;
    }

    @Override
    public final Object L(long j, hi1 coroutineContinuation) {
        float cA = eja.c(j);

        r19 bVar = this.state;
        float fF = bVar.d.f();
        float f2 = bVar.d.d().c();
        // Velocity is consumed only when it is negative and d.f() exceeds d.d().c(); otherwise j
        // is zeroed so that nothing is reported as consumed.
        if (cA >= 0.0f || fF <= f2) {
            j = 0;
        } else {
            this.onValueChange.invoke(new Float(cA));
        }

        return new eja(j);
    }


    @Override
    public final Object M0(long j, long j2, hi1 coroutineContinuation) {
        this.onValueChange.invoke(new Float(eja.c(j2)));
        return new eja(j2);
    }


    @Override
    public final long R(int i, long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
        float f = 0.0f;
        // Only negative deltas from source 1 are intercepted before the child sees them;
        // everything else passes through as 0L.
        if (fIntBitsToFloat >= 0.0f || i != 1) {
            return 0L;
        }
        gi dVar = this.state.d;
        float fE = dVar.e(fIntBitsToFloat);
        re7 offset = dVar.i;
        // The value returned is the change from the stored offset to the new one, with a NaN
        // stored offset counted as 0; e.g. stored 3 and e returning 8 reports 5 and stores 8.
        if (true ^ Float.isNaN(offset.f())) {
            f = offset.f();
        }
        offset.h(fE);
        return packFloat(fE - f);
    }


    @Override
    public final long x0(int i, long j, long j2) {
        if (i != 1) {
            return 0L;
        }
        gi dVar = this.state.d;
        float fE = dVar.e(Float.intBitsToFloat((int) (j2 & 4294967295L)));
        re7 offset = dVar.i;
        float f = Float.isNaN(offset.f()) ? 0.0f : offset.f();
        offset.h(fE);
        return packFloat(fE - f);
    }


    /**
     * e.g. 1.5f packs to 0x3FC00000, because the upper half holds the raw bits of 0.0, which are
     * zero.
     */
    public final long packFloat(float f) {
        long fFloatToRawIntBits = Float.floatToRawIntBits(0.0f);
        return (Float.floatToRawIntBits(f) & 4294967295L) | (fFloatToRawIntBits << 32);
    }
}
