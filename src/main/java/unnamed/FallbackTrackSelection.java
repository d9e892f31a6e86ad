/*
 * Keeps one chosen index and, on each b call, replaces it only when a(selectedIndex, now) returns
 * true, taking the highest index from b - 1 down to 0 for which a returns false.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class FallbackTrackSelection extends k80 {
    public int selectedIndex;

    @Override
    public final void b(long playbackPositionUs, long bufferedDurationUs,
                        long durationUs, List queue, vs5[] mediaChunkIterators) {
        // One timestamp is reused for every a check in this pass, so all indices are judged
        // against the same instant.
        long realtimeMs = SystemClock.elapsedRealtime();

        // Check if current selection is still available
        if (!a(selectedIndex, realtimeMs)) {
            // Current selection is fine, no change needed
            return;
        }

        // Find the last available track, searching from the end
        for (int i = b - 1; i >= 0; i--) {
            if (!a(i, realtimeMs)) {
                selectedIndex = i;
                return;
            }
        }

        // No track available
        ErrorMessages.k();
    }

    @Override
    public final int d() {
        return selectedIndex;
    }

    @Override
    public final int n() {
        return 0;
    }

    @Override
    public final Object q() {
        return null;
    }

    public FallbackTrackSelection(int groupIndex, uy9 trackGroup, int[] initialIndices) {
        super(groupIndex, trackGroup, initialIndices);
    }
}
