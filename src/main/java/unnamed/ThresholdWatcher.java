/*
 * Watches a player for values that stop changing. Each refresh takes a snapshot of periodUid,
 * adGroup, adIndex and contentPos. Any difference from the previous snapshot restarts a delayed
 * message 2 on the poster. A snapshot that stays the same for at least thresholdMs makes refresh
 * post a ThresholdEvent to the listener's queue.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ThresholdWatcher {
  public final int thresholdMs;
  public final ThresholdWiring wiring;

  /**
   * True while a snapshot is being timed; the last* fields hold that snapshot.
   */
  public boolean pending;
  public long lastChangeTime;
  public Object lastValue;
  public int lastIndex;
  public int lastCount;
  public long lastPosition;

  public ThresholdWatcher(ThresholdWiring wiring, int thresholdMs) {
    this.wiring = wiring;
    this.thresholdMs = thresholdMs;
  }

  public final void refresh() {
    ThresholdWiring w = this.wiring;
    MessagePoster poster = (MessagePoster) w.poster;
    pw2 player = (pw2) w.player;

    // With the player unavailable, the queued message 2 is dropped, the watch is reset, and the
    // next available refresh starts a fresh snapshot.
    if (!player.isAvailable()) {
      if (this.pending) {
        poster.removeMessages(2);
      }
      this.pending = false;
      return;
    }

    qt9 timeline = player.W();
    Object periodUid;
    if (timeline.p()) {
      periodUid = null;
    } else {
      int idx = player.p();
      periodUid = timeline.l(idx);
    }

    int adGroup = player.P();
    int adIndex = player.v();
    long contentPos = player.j0();
    // Only when a period exists and adGroup is -1, contentPos is shifted by the usToMs-converted
    // value read from timeline.g for that period.
    if (periodUid != null && adGroup == -1) {
      contentPos -= ArrayUtils.usToMs(timeline.g(periodUid, (nt9) w.period).e);
    }

    ((HandlerFactory) w.clock).getClass();
    long now = SystemClock.elapsedRealtime();

    if (!this.pending || !Objects.equals(periodUid, this.lastValue)
        || adGroup != this.lastIndex || adIndex != this.lastCount
        || contentPos != this.lastPosition) {
      this.pending = true;
      this.lastChangeTime = now;
      this.lastValue = periodUid;
      this.lastIndex = adGroup;
      this.lastCount = adIndex;
      this.lastPosition = contentPos;
      poster.removeMessages(2);
      poster.sendEmptyDelayed(2, this.thresholdMs);
    } else if (now - this.lastChangeTime >= this.thresholdMs) {
      Listener listener = (Listener) w.listener;
      ThresholdEvent evt = new ThresholdEvent(2, this.thresholdMs);
      listener.queue.post(new ListenerMessage(2, evt, 1003));
    }
  }
}
