/*
 * Forwards each track to a ListenerHolder. It checks that the holder is not closed, queues the
 * track with its time, records the session under the track id, then flushes.
 */
package unnamed;

public final class SessionListener implements SessionCallback {
    public final ListenerHolder session;

    public SessionListener(ListenerHolder arg) {
        this.session = arg;
    }

    @Override
    public void onTrack(Session addInline, Track track, long atEpochSeconds) {
        ListenerHolder listenerHolder = this.session;
        JaldaFenHelpers2.checkState(!listenerHolder.closed);
        // The barrier runs before any of the holder's collections are touched.
        ImageCache.barrier();
        listenerHolder.pendingTracks.add(new TypeScale(track, atEpochSeconds));
        listenerHolder.trackEntries.put(track.id, new TrackEntry(addInline, atEpochSeconds));
        listenerHolder.flush();
    }
}
