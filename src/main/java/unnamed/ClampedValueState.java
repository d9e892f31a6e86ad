/*
 * Holds an integer input that can be capped by a movable maximum, plus a DragState that handles
 * animation and velocity. maxLevel starts at Integer.MAX_VALUE, so there is no cap until
 * setMaxLevel is called. canPlay and canPause are lazily evaluated ScrollCondition values built
 * with selectors 0 and 1. a(), d() and e() delegate to the DragState.
 */
package unnamed;

public final class ClampedValueState implements bo8 {
    public static final hh4 DEFAULT_SPEC = new hh4(new SpecSource((byte) 29), new SpecTarget((byte) 26), (byte) 20);
    public final se7 inputFlow;
    public final se7 outputFlow;
    public final InteractionSourceRef lock;
    public final LazyValue2 isActive;
    public final se7 maxLevel;
    public final DragState limiter;
    public final StateFlowSource canPlay;
    public final StateFlowSource canPause;
    public float level;
    public final se7 pendingFlow;

    @Override
    public final boolean a() {
        return this.limiter.isRunning();
    }

    @Override
    public final boolean b() {
        return (Boolean) this.canPause.getValue();
    }

    @Override
    public final boolean c() {
        return (Boolean) this.canPlay.getValue();
    }

    @Override
    public final float d(float f) {
        return this.limiter.convertVelocity(f);
    }

    @Override
    public final Object e(RelayClient relayClient, cw3 block, hi1 completion) {
        // When animate suspends, its marker is passed on; any other result is replaced by j8a.a.
        Object animate = this.limiter.animate(relayClient, block, completion);
        if (animate == yk1.COROUTINE_SUSPENDED) {
            return animate;
        }
        return j8a.a;
    }

    public final void setMaxLevel(int level) {
        se7 a = this.inputFlow;
        // The new cap is stored before the input is checked, and it is stored even when the input
        // is already below it.
        this.maxLevel.h(level);
        w59 withCurrent = AppUtils.getCurrentSnapshot();
        ov3 readObserver = null;
        if (withCurrent != null) {
            readObserver = withCurrent.e();
        }
        // The comparison and any write happen inside a writable snapshot derived from the current
        // one.
        w59 orCreateNonObservableSnapshot = AppUtils.makeSnapshotWritable(withCurrent);
        try {
            // Example: if inputFlow.f() gives 10, setMaxLevel(4) calls h(4), while setMaxLevel(20)
            // writes nothing.
            if (a.f() > level) {
                a.h(level);
            }
        } finally {
            // The finally block restores the previous snapshot and read observer even when the
            // write throws.
            AppUtils.reuseSnapshot(withCurrent, orCreateNonObservableSnapshot, readObserver);
        }
    }

    public ClampedValueState(int initial) {
        this.inputFlow = new se7(initial);
        this.outputFlow = new se7(0);
        this.pendingFlow = new se7(0);
        this.isActive = LazyFactory.mutableStateOf(Boolean.FALSE);
        this.lock = new InteractionSourceRef();
        this.maxLevel = new se7(Integer.MAX_VALUE);
        DispatchFunction6 dispatcher = new DispatchFunction6(this, (byte) 8);
        this.limiter = new DragState(dispatcher);
        this.canPlay = LazyUtils.lazy(new ScrollCondition(this, (byte) 0));
        this.canPause = LazyUtils.lazy(new ScrollCondition(this, (byte) 1));
    }
}
