/*
 * Adapts SwitchListener: a switch change writes enabledState, and a track change is forwarded to
 * ActivityLog.log with the tracks' a and b values.
 */
package unnamed;

public final class SwitchCallbacks implements SwitchListener {

    public final an6 enabledState;

    public SwitchCallbacks(an6 enabledState) {
        this.enabledState = enabledState;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabledState.setValue(z);
    }

    @Override
    public final void onTracksChanged(ama tracks) {
        tracks.getClass();
        ja9 state = ActivityLog.state;
        ActivityLog.log(tracks.a, tracks.b);
    }
}
