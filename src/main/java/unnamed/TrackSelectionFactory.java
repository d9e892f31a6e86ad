/*
 * Builds a list of track selections for one indexed track group from its per-track support values.
 */
package unnamed;

public interface TrackSelectionFactory {
    ObjectArrayList createTrackSelection(int index, TrackGroup trackGroup, int[] supports);
}
