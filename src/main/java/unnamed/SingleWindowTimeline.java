/*
 * Presents the wrapped player's current media item as a timeline with exactly one window and one
 * period. The constructor reads the item, the seekable and dynamic flags, the live configuration
 * and the duration once. Later calls report those stored values even if the player changes, so a
 * new instance is needed to show a change. Every index argument is ignored, and the window and the
 * period are linked through the shared PERIOD_UID.
 */
package unnamed;

/**
 * Timeline with a single window and a single period that mirrors the current media item of the wrapped player.
 */
public final class SingleWindowTimeline extends MediaTimeline {
    /**
     * Identity token for the only period. getIndexOfPeriod compares by reference, so only this
     * exact object maps to index 0 and anything else maps to -1.
     */
    public static final Object PERIOD_UID = new Object();
    public final MediaItemInfo mediaItem;
    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final LiveConfig manifest;

    public SingleWindowTimeline(WrappedPlayer player) {
        this.mediaItem = player.currentMediaItem();

        player.checkThread();
        this.isSeekable = player.player.isCurrentMediaItemSeekable();

        player.checkThread();
        this.isDynamic = player.player.isCurrentMediaItemDynamic();

        // Live items get LiveConfig.DEFAULT as the window's live configuration, and items that are
        // not live pass null.
        this.manifest = player.isCurrentMediaItemLive() ? LiveConfig.DEFAULT : null;

        // Converted once here, and both getPeriod and getWindow reuse this microsecond duration.
        this.durationUs = ArrayUtils.msToUs(player.durationMs());
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (PERIOD_UID != uid) {
            return -1;
        }
        return 0;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        Object uid = PERIOD_UID;
        // periodIndex and setIds are ignored, so any index yields the same single period, with
        // PERIOD_UID as both its id and uid, spanning durationUs.
        period.set(uid, uid, 0, durationUs, 0L, AdState.NONE, false);
        return period;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return PERIOD_UID;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {

        // windowIndex and the projection argument are ignored. The window carries PERIOD_UID, the
        // stored media item, the seekable and dynamic flags, the live config and durationUs.
        window.set(
                PERIOD_UID,
                mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                this.isSeekable,
                this.isDynamic,
                this.manifest,
                0L,
                this.durationUs,
                0,
                0,
                0L);

        // Assigned after set(), so the window is reported as real content whatever set() left in
        // this field.
        window.isPlaceholder = false;

        return window;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }
}
