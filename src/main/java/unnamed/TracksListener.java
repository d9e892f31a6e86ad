/*
 * Passes the primary and secondary values of each track change to NetMonitor.record.
 */
package unnamed;

public final class TracksListener implements TracksObserver {
   @Override
   public final void onTracksChanged(TracksUpdate tracks) {
      MonitorState state = NetMonitor.state;
      NetMonitor.record(tracks.primary, tracks.secondary);
   }
}
