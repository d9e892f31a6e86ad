/*
 * Holds playback wiring as mutable public fields with no logic; callers read and set its handlers,
 * tasks and released or paused flags directly.
 */
package unnamed;

import android.os.Handler;

public final class PlaybackController {
   public static final int STATE_IDLE = 0;
   public ControllerHost host;
   public Handler mainHandler;
   public Handler workHandler;
   public k26 clock;
   public boolean released;
   public ju0 timeline;
   public ku3 sink;
   public IndexHolder pending;
   public PendingTask primaryTask;
   public PendingTask secondaryTask;
   public PendingTask fallbackTask;
   public boolean paused;
}
