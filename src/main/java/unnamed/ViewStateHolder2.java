/*
 * Holds one ViewState; the PlaybackConfig argument is not kept.
 */
package unnamed;

public final class ViewStateHolder2 {
    public final ViewState state;
    public ViewStateHolder2(ViewState state, PlaybackConfig playbackConfig) {
        this.state = state;
    }
}
