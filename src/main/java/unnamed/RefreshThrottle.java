/*
 * Detects stalled progress. Each `refresh` samples the period uid, window and period indices, a
 * position and a remaining duration from the host's player. It compares them with the sample kept
 * in its fields and, once they have stayed equal for `intervalMs` of elapsed realtime, sends a
 * `RefreshEvent` through the host listener. A new baseline also re-arms delayed message 1 on the
 * host's poster.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/** Watches playback progress: while playing and unchanged since the last sample for at least
 *  [intervalMs], the listener is notified; any change restarts the timer. */
public final class RefreshThrottle {
    public final ThrottleHost host;
    public final int intervalMs;
    public boolean hasLast;
    public Object lastValue; public int lastIndex;
    public int lastVersion; public long lastPosition; public long lastBufferedDuration; public long lastUpdateTime;
    public RefreshThrottle(ThrottleHost host, int interval) {
        this.host = host; intervalMs = interval;
    }
    public final void refresh() {
        MessagePoster h = (MessagePoster) host.poster; Player p = (Player) host.player;
        // Sampling happens only when the playback state is 2, play-when-ready is set and the ad
        // group index is 0; otherwise an existing baseline is dropped and message 1 is cancelled.
        if (p.getPlaybackState()==2 && p.getPlayWhenReady() && p.getCurrentAdGroupIndex()==0) {
            TimelineSnapshot t = p.getCurrentTimeline(); Object uid = t.isEmpty()? null : t.getUidOfPeriod(p.getCurrentWindowIndex());
            int widx = p.getCurrentMediaItemIndex(); int pidx = p.getCurrentPeriodIndex(); long pos = p.getContentPosition();
            // The window offset and the remaining amount are clamped at zero: position 5000 with
            // position-in-window 2000 gives offset 3000, and with duration 10000 gives 7000.
            long offset = Math.max(0L, pos - p.getPositionInWindow()); long buf = Math.max(0L, p.getDuration() - offset);
            // When a uid exists and the media item index is -1, the compared position is made
            // relative to the period's start in the window, converted from microseconds.
            long relevant = (uid != null && widx == -1) ? pos - UnsignedInt2.msToUs(t.getPeriodByUid(uid, (TimelinePeriod) host.period).positionInWindowUs) : pos;
            ((HandlerFactory) host.handlerFactory).getClass();
            long date = SystemClock.elapsedRealtime();
            if (hasLast && Objects.equals(uid, lastValue) && widx==lastIndex && pidx==lastVersion &&
                relevant==lastPosition && buf==lastBufferedDuration) {
                // unchanged for the whole interval: notify the listener
                if ((date-lastUpdateTime)>=intervalMs) {
                    Listener listener = (Listener) host.listener;
                    RefreshEvent event = new RefreshEvent(1, intervalMs);
                    listener.EventCallback.MulticastDelegate(new DispatchMessage(2, event, 1003));
                }
                // Returning without touching `lastUpdateTime` keeps the stall measured from the
                // first matching sample, so every later refresh past the interval notifies again.
                return;
            }
            // Any difference replaces the whole baseline and restarts the stall clock at the
            // current time.
            hasLast = true; lastUpdateTime = date; lastValue = uid; lastIndex = widx; lastVersion = pidx;
            lastPosition = relevant; lastBufferedDuration = buf;
            h.removeMessages(1); // reset timer on any real progress
            h.sendEmptyDelayed(1, intervalMs);
        }
        else if (hasLast) { h.removeMessages(1); hasLast=false; }
    }
}
