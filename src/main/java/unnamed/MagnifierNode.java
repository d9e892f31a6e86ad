/*
 * Wraps a platform magnifier in a modifier node. It keeps the size, center, style and clip inputs,
 * an animated center position and a PlatformMagnifier child node, and sends drawing and pointer
 * events to that child. updateInputs stores the new inputs and restarts the magnifier work only
 * when one of them differs. updateMagnifier always cancels the previous job first, so magnifierJob
 * holds at most the one job it launched last.
 */
package unnamed;

import android.os.Build;

public final class MagnifierNode extends ModifierNodeBase implements FlingTarget {
    public SelectionHolder size;
    public NodeHolder2 center;
    public ChainHolder style;
    public boolean clip;

    /**
     * Starts at a packed value of 0 and is read once in the constructor to work out the first
     * center.
     */
    public final LazyValue2 offsetState = LazyFactory.mutableStateOf(new PackedSize(0L));

    public final AnimatedValue animatable;

    public MutableStateFlowHolder magnifierJob;

    public final PlatformMagnifier platformMagnifier;

    public MagnifierNode(
            SelectionHolder size,
            NodeHolder2 center,
            ChainHolder style,
            boolean clip) {
        this.size = size;
        this.center = center;
        this.style = style;
        this.clip = clip;

        // This uses the fields just assigned, so those assignments must come first. At
        // construction offsetState still holds 0, so the center depends only on the three inputs.
        long initialCenter = LayoutHelpers.getOffsetForPosition(this.size, this.center, this.style,
                ((PackedSize) offsetState.getValue()).packed);
        // The animation starts at the computed center, so no animation is needed before the first
        // update.
        animatable = new AnimatedValue(
                new Location(initialCenter),
                Defaults.DEFAULT_CONVERTER,
                new Location(Defaults.UNSPECIFIED_OFFSET),
                8);

        // The two callbacks differ only in their tag byte (0 and 1) and are given to the platform
        // node as its center and size callbacks.
        MagnifierCallback centerCallback = new MagnifierCallback(this, (byte) 0);
        MagnifierCallback sizeCallback = new MagnifierCallback(this, (byte) 1);

        PlatformFactory implementation;
        // Three outcomes: when unsupported, construction fails through the error logger; when
        // SDK_INT is exactly 28, the legacy factory is used; on any other supported level, the
        // modern one is used.
        if (!MagnifierSupport.isSupported()) {
            ErrorLogger.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
            throw null;
        } else {
            if (Build.VERSION.SDK_INT == 28) {
                implementation = ApiLegacyFactory.INSTANCE;
            } else {
                implementation = ApiModernFactory.INSTANCE;
            }
        }

        PlatformMagnifier magnifier = new PlatformMagnifier(centerCallback, sizeCallback, implementation);
        // The magnifier is added as a child node before it is stored, so it joins this node's
        // lifecycle.
        addNode(magnifier);
        platformMagnifier = magnifier;
    }

    @Override
    public final void onDraw(EventSink2 ku) {
        platformMagnifier.onDraw(ku);
    }

    @Override
    public final void onUpdate() {
        updateMagnifier();
    }

    @Override
    public final void onPointerEvent(RelayConnection2 event) {
        platformMagnifier.onPointerEvent(event);
    }

    @Override
    public final void updateInputs(
            SelectionHolder newSize,
            NodeHolder2 newCenter,
            ChainHolder newStyle,
            boolean newClip) {
        SelectionHolder oldSize = this.size;
        NodeHolder2 oldCenter = this.center;
        ChainHolder oldStyle = this.style;
        boolean oldClip = this.clip;

        this.size = newSize;
        this.center = newCenter;
        this.style = newStyle;
        this.clip = newClip;

        // Center is compared by reference, while size and style use equals. A change in clip alone
        // is enough to restart.
        boolean changed = !ObjectChecks.equal(newSize, oldSize)
                || newCenter != oldCenter
                || !ObjectChecks.equal(newStyle, oldStyle)
                || newClip != oldClip;

        if (changed) {
            updateMagnifier();
        }
    }

    public final void updateMagnifier() {
        // The old job is cancelled and the field cleared before the support check, so on
        // unsupported devices no job is left running.
        MutableStateFlowHolder job = magnifierJob;
        if (job != null) {
            job.cancel(null);
        }

        magnifierJob = null;

        if (!MagnifierSupport.isSupported()) {
            return;
        }

        // The mask drops the sign bits so an unspecified offset is recognised
        if (!clip && (((Location) animatable.getValue()).packed & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            // This launch is not stored, so the cancel at the top of this method never reaches it.
            Coroutines.launch(coroutineScope(), null, LaunchMode.UNDISPATCHED,
                    new SuspendDispatcher(this, null, (byte) 23), 1);
        }

        // Only this job is kept, and the next call to updateMagnifier cancels it.
        magnifierJob = Coroutines.launch(coroutineScope(), null, null,
                new RelayActionCoroutine(this, null, (byte) 19), 3);
    }

    @Override
    public final void onDrawBehind(DrawScope3 k) {
        // Content is drawn first, so the magnifier's own drawing sits above it.
        k.drawContent();
        platformMagnifier.onDrawBehind(k);
    }
}
