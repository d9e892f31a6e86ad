/*
 * Watches size changes reported through onDragEnd, and when the size shrinks along the chosen axis
 * it launches an animation toward the bounds from boundsProvider. The last size is kept packed as
 * two ints in velocity, where -1 means no size yet. Orientation ordinal 0 works on the low 32 bits
 * and ordinal 1 on the high bits. onDragEnd decides whether to animate, isWithinTolerance and
 * computeAnimatedOffset test bounds through the mo0 arrangement, launchAnimation starts the
 * coroutine, and computeFraction picks a target from anchorHolder's requests.
 */
package unnamed;

public final class FlingAnimationController extends DragStateBase implements FlingTarget, VelocityListener {
    /**
     * Set by onDragEnd just before launchAnimation. While it is true, onDragEnd queues nothing
     * more, and computeFraction may fall back to boundsProvider.
     */
    public boolean animationQueued;
    /**
     * While this is true, onDragEnd does nothing, and launchAnimation reports the clash through
     * mn4.c.
     */
    public boolean isAnimating;
    public z77 orientation;
    public final CoroutineContextHolder draggableState;
    public boolean reverseDirection;
    public mo0 flingDecay;
    public final BoundsProvider boundsProvider;
    /**
     * computeFraction scans these requests from last to first for candidate bounds.
     */
    public final RequestQueue anchorHolder;
    /**
     * Holds the last size passed to onDragEnd, packed as two 32-bit ints, and is -1 until the
     * first call.
     */
    public long velocity;

    public FlingAnimationController(z77 orientation, CoroutineContextHolder coroutineContextHolder, boolean reverseDirection,
            mo0 flingDecay, BoundsProvider boundsProvider) {
        this.orientation = orientation;
        this.draggableState = coroutineContextHolder;
        this.reverseDirection = reverseDirection;
        this.flingDecay = flingDecay;
        this.boundsProvider = boundsProvider;
        this.anchorHolder = new RequestQueue((byte) 0);
        this.velocity = -1L;
    }

    // -1 marks that no value has been recorded yet
    public final long getVelocityOrZero() {
        long current = this.velocity;
        if (!PackedSize.isEqual(current, -1L)) {
            return current;
        }
        return 0L;
    }

    @Override
    public final boolean isDragEnabled() {
        return false;
    }

    @Override
    public final void onDragEnd(long size) {
        // This is read before velocity is overwritten so the old size can be compared with the new
        // one; on the first call it is 0.
        long previous = getVelocityOrZero();
        this.velocity = size;
        // Ordinal 0 compares the low halves and ordinal 1 the high halves; any other ordinal ends
        // in noBranchMatched.
        int comparison = this.orientation.ordinal();
        if (comparison == 0) {
            comparison = lr4.T((int) (size & 0xffffffffL), (int) (previous & 0xffffffffL));
        } else if (comparison != 1) {
            CoroutineErrors.noBranchMatched();
            return;
        } else {
            comparison = lr4.T((int) (size >> 32), (int) (previous >> 32));
        }
        if (comparison < 0) {
            boolean reversed = this.reverseDirection;
            // delta stays 0 when reverseDirection is set. Otherwise it is the shrink amount in the
            // axis half: for Vertical, an old low word of 800 and a new one of 600 give a low word
            // of 200.
            long delta = 0L;
            if (!reversed) {
                if (this.orientation == z77.Vertical) {
                    delta = ((int) (previous & 0xffffffffL) - (int) (size & 0xffffffffL)) & 0xffffffffL;
                } else {
                    delta = (long) ((int) (previous >> 32) - (int) (size >> 32)) << 32;
                }
            }
            Bounds bounds = (Bounds) this.boundsProvider.invoke();
            // Without bounds, or with an animation already running or queued, there is nothing to
            // do.
            if (bounds == null || this.isAnimating || this.animationQueued) {
                return;
            }
            // Animates only if the bounds fit at the previous size with no shift but no longer fit
            // at the new size shifted by delta.
            if (isWithinTolerance(this, bounds, previous, 0L, 2) && !isWithinTolerance(this, bounds, 0L, delta, 1)) {
                this.animationQueued = true;
                launchAnimation(delta);
            }
        }
    }

    /**
     * Uses gk.l(this, oo0.a) when flingDecay is null, then starts an undispatched coroutine in
     * this node's scope that runs AuthorListFetcher with a new Animatable3, the chosen arrangement
     * and the shift.
     */
    public final void launchAnimation(long shift) {
        mo0 arrangement = this.flingDecay;
        if (arrangement == null) {
            arrangement = (mo0) gk.l(this, oo0.a);
        }
        mo0 arrangement2 = arrangement;
        // A running animation is only reported here; the launch still goes ahead.
        if (this.isAnimating) {
            mn4.c("launchAnimation called when previous animation was running");
        }
        mo0 arrangement3 = this.flingDecay;
        if (arrangement3 == null) {
            gk.l(this, oo0.a);
        }
        Animatable3 animatable3 = new Animatable3(MotionDefaults.context);
        CoroutineScope3 scope = getScope();
        Coroutines.launch(scope, null, al1.UNDISPATCHED, new AuthorListFetcher(this, animatable3, arrangement2, shift, null), 1);
    }

    /**
     * Returns two packed floats where only the axis half is set, to arrangement.a of the bound's
     * start minus the shift's axis half, the bound's length and the matching half of the swapped
     * size; the other half is always 0.
     */
    public final long computeAnimatedOffset(Bounds bounds, long size, long shift) {
        long packedSize = AppHelpers3.swapFloatWords(size);
        int ordinal = this.orientation.ordinal();
        if (ordinal == 0) {
            int i = (int) (shift & 0xffffffffL);
            float containerSize = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
            mo0 arrangement = this.flingDecay;
            if (arrangement == null) {
                arrangement = (mo0) gk.l(this, oo0.a);
            }
            float fraction = arrangement.a(bounds.left - i, bounds.right - bounds.left, containerSize);
            return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(fraction) & 0xffffffffL;
        }
        if (ordinal != 1) {
            CoroutineErrors.noBranchMatched();
            return 0L;
        }
        int i2 = (int) (shift >> 32);
        float containerSize2 = Float.intBitsToFloat((int) (packedSize >> 32));
        mo0 arrangement2 = this.flingDecay;
        if (arrangement2 == null) {
            arrangement2 = (mo0) gk.l(this, oo0.a);
        }
        float fraction = arrangement2.a(bounds.top - i2, bounds.bottom - bounds.top, containerSize2);
        return (long) Float.floatToRawIntBits(fraction) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
    }

    /**
     * Walks anchorHolder's requests from last to first and skips getters that return null. It
     * keeps the last visited candidate whose axis center does not exceed the stored size's axis
     * half, and stops at the first one whose center does. That exceeding candidate is used only if
     * none was kept.
     */
    public final float computeFraction(mo0 arrangement, long offset) {
        Bounds bounds;
        Bounds high;
        long previousSize = this.velocity;
        RequestQueue requestQueue = this.anchorHolder;
        int i = requestQueue.requests.size - 1;
        Object[] elements = requestQueue.requests.elements;
        // The scan runs only when the backing array is longer than the last index.
        if (elements.length > i) {
            high = null;
            while (i >= 0) {
                Bounds candidate = (Bounds) ((BoundsRequest) elements[i]).boundsGetter.invoke();
                if (candidate != null) {
                    long center = candidate.center();
                    long containerSize = AppHelpers3.swapFloatWords(getVelocityOrZero());
                    int ordinal = this.orientation.ordinal();
                    int comparison = 0;
                    if (ordinal == 0) {
                        comparison = Float.compare(Float.intBitsToFloat((int) (center & 0xffffffffL)), Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
                    } else if (ordinal != 1) {
                        CoroutineErrors.noBranchMatched();
                        return 0.0F;
                    } else {
                        comparison = Float.compare(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (containerSize >> 32)));
                    }
                    if (comparison > 0) {
                        if (high == null) {
                            high = candidate;
                        }
                        break;
                    }
                    high = candidate;
                }
                i--;
            }
        } else {
            high = null;
        }
        // With no candidate, the provider's bounds are used only while an animation is queued;
        // otherwise the fraction is 0.
        if (high == null) {
            if (this.animationQueued) {
                bounds = (Bounds) this.boundsProvider.invoke();
            } else {
                bounds = null;
            }
            high = bounds;
            if (bounds == null) {
                return 0.0F;
            }
        }
        // The result is arrangement.a on the chosen bound's start minus the offset's axis half,
        // its length, and the axis half of the swapped stored size.
        long packedSize = AppHelpers3.swapFloatWords(previousSize);
        int ordinal2 = this.orientation.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                CoroutineErrors.noBranchMatched();
                return 0.0F;
            }
            float start = high.top;
            return arrangement.a(start - ((int) (offset >> 32)), high.bottom - start, Float.intBitsToFloat((int) (packedSize >> 32)));
        }
        float start2 = high.left;
        return arrangement.a(start2 - ((int) (offset & 0xffffffffL)), high.right - start2, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));
    }

    // bits 1 and 2 of defaults select the default size and shift
    public static boolean isWithinTolerance(FlingAnimationController controller, Bounds bounds, long size, long shift, int defaults) {
        boolean within;
        if ((defaults & 1) != 0) {
            size = controller.getVelocityOrZero();
        }
        if ((defaults & 2) != 0) {
            shift = 0L;
        }
        long animatedOffset = controller.computeAnimatedOffset(bounds, size, shift);
        float highPart = Float.intBitsToFloat((int) (animatedOffset >> 32));
        float lowPart = Float.intBitsToFloat((int) (animatedOffset & 0xffffffffL));
        // Both halves must be within 0.5 of zero. Since computeAnimatedOffset zeroes one half,
        // only the axis value decides: 0.3 passes and 0.6 fails.
        if (Math.abs(highPart) > 0.5f) {
            return false;
        }
        within = Math.abs(lowPart) <= 0.5f;
        return within;
    }
}
