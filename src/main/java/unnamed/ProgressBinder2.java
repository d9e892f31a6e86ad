/*
 * Turns player events into UI state. Frame sizes become a display aspect ratio for the progress
 * sink, and player state codes become a boolean in the visibility holder.
 */
package unnamed;

public final class ProgressBinder2 implements PlayerEventListener {
    public final Animatable4 progressSink;
    public final StateHolder visibilityState;

    public ProgressBinder2(Animatable4 animatable4, StateHolder stateHolder) {
        this.progressSink = animatable4;
        this.visibilityState = stateHolder;
    }

    @Override // unnamed.PlayerEventListener
    public final void onFrameSizeChanged(FrameSize dimensions) {
        dimensions.getClass();
        int i = dimensions.width;
        int i2 = dimensions.height;
        float f = dimensions.pixelRatio;
        float f2 = 0.0f;
        // For example, a 1920 by 1080 frame with pixel ratio 1.0 gives 1.777…. A zero or negative
        // dimension leaves the ratio at 0, and the update below is then skipped.
        if (i > 0 && i2 > 0) {
            f2 = (i * f) / i2;
        }
        if (f2 > 0.0f) {
            this.progressSink.update(f2);
        }
    }

    @Override // unnamed.PlayerEventListener
    public final void onStateChanged(int i) {
        // The visibility holder is true only while the state code is 2.
        this.visibilityState.setValue(Boolean.valueOf(i == 2));
    }
}
