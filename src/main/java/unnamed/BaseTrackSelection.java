/*
 * Holds a selection over some of a track group's tracks. The chosen formats are kept sorted by
 * FORMAT_COMPARATOR, and tracks holds each one's group index at the same position. Subclasses
 * supply getSelectedIndex, which the selected-format getters use. Per-track exclusion deadlines
 * live in blacklistUntil: excludeTrack sets them, isBlacklisted checks them and clearBlacklist
 * resets them.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements TrackSelection {
    public static final SpanComparator FORMAT_COMPARATOR = new SpanComparator((byte) 2);
    public final RequestContext[] formats;
    public int hashCodeCache;
    /**
     * Elapsed-realtime deadline per selection index. A track is excluded while its deadline is
     * later than the given time; 0 means never excluded.
     */
    public final long[] blacklistUntil;
    public final int trackCount;
    public final int[] tracks;
    public final TrackGroup trackGroup;

    public BaseTrackSelection(int reason, TrackGroup trackGroup, int[] tracks) {
        // At least one track is required.
        Assertions.checkState(tracks.length > 0);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        int length = tracks.length;
        this.trackCount = length;
        this.formats = new RequestContext[length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = trackGroup.formats[tracks[i]];
        }
        // After sorting, tracks is rebuilt from the sorted formats. Index i in this selection
        // therefore follows the sorted order, not the order passed in.
        Arrays.sort(this.formats, FORMAT_COMPARATOR);
        this.tracks = new int[this.trackCount];
        int i2 = 0;
        while (true) {
            int i3 = this.trackCount;
            if (i2 < i3) {
                this.tracks[i2] = trackGroup.indexOf(this.formats[i2]);
                i2++;
            } else {
                this.blacklistUntil = new long[i3];
                return;
            }
        }
    }

    @Override // unnamed.TrackSelection
    public final int indexOf(int i) {
        // Linear search that turns a group track index into its selection index, or -1 when it is
        // not selected.
        for (int i2 = 0; i2 < this.trackCount; i2++) {
            if (this.tracks[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override // unnamed.TrackSelection
    public void onPlaybackSpeed(float f) {
    }

    @Override // unnamed.TrackSelection
    public final int length() {
        return this.tracks.length;
    }

    @Override // unnamed.TrackSelection
    public void enable() {
    }

    @Override // unnamed.TrackSelection
    public final void onPlayWhenReadyChanged(boolean z) {
    }

    @Override // unnamed.TrackSelection
    public void disable() {
    }

    @Override // unnamed.TrackSelection
    public int evaluateQueueSize(List list, long j) {
        return list.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) obj;
        return this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.tracks, baseTrackSelection.tracks);
    }

    @Override // unnamed.TrackSelection
    public final int getIndexInTrackGroup(int i) {
        return this.tracks[i];
    }

    @Override // unnamed.TrackSelection
    public final RequestContext getFormat(int i) {
        return this.formats[i];
    }

    @Override
    public final int hashCode() {
        // Computed lazily and cached. A computed value of 0 is recomputed on every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = Arrays.hashCode(this.tracks) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashCodeCache;
    }

    @Override // unnamed.TrackSelection
    public final RequestContext getSelectedFormat() {
        return this.formats[getSelectedIndex()];
    }

    @Override // unnamed.TrackSelection
    public final int getSelectedIndexInTrackGroup() {
        return this.tracks[getSelectedIndex()];
    }

    @Override // unnamed.TrackSelection
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override // unnamed.TrackSelection
    public final boolean excludeTrack(int i, long j) {
        long now = SystemClock.elapsedRealtime();
        boolean excluded = isBlacklisted(i, now);
        int i2 = 0;
        // Exclusion proceeds only if the track is already excluded or some other track is still
        // available. With two free tracks, excluding 0 succeeds because track 1 remains; a single
        // free track returns false.
        while (i2 < this.trackCount && !excluded) {
            excluded = (i2 == i || isBlacklisted(i2, now)) ? false : true;
            i2++;
        }
        if (!excluded) {
            return false;
        }
        long[] until = this.blacklistUntil;
        // Keeps the later of the old and new deadlines. The saturated add stops a very large
        // duration from overflowing.
        until[i] = Math.max(until[i], ArrayUtils.saturatedAdd(now, j));
        return true;
    }

    @Override // unnamed.TrackSelection
    public final boolean isBlacklisted(int i, long j) {
        return this.blacklistUntil[i] > j;
    }

    @Override // unnamed.TrackSelection
    public final void clearBlacklist() {
        Arrays.fill(this.blacklistUntil, 0L);
    }
}
