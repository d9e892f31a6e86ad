/*
 * Three playback state values: none, paused and resumed.
 */
package unnamed;

public enum PlaybackState {
    NONE,
    PAUSE,
    RESUME
}
