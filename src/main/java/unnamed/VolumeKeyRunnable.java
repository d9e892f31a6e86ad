/*
 * Runnable that applies one volume request to a VolumeController, with the path chosen by variant.
 * Variant 0 passes direction to the controller's own volume calls, while any other variant maps
 * direction onto remote-volume calls. Each path first checks which command numbers the controller
 * supports and does nothing if none of them is.
 */
package unnamed;

public final class VolumeKeyRunnable implements Runnable {
   public final byte variant;
   public final VolumeController controller;
   public final int direction;

   public VolumeKeyRunnable(VolumeController controller, int direction, byte variant) {
      this.variant = variant;
      this.controller = controller;
      this.direction = direction;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      int direction = this.direction;
      VolumeController controller = this.controller;
      // A non-zero variant needs command 26 or 34; whenever 34 is supported, the remote adjust
      // calls are used instead of the fallbacks.
      if (variant != 0) {
         if (controller.supportsCommand(26) || controller.supportsCommand(34)) {
            if (direction != -100) {
               if (direction != -1) {
                  if (direction != 1) {
                     if (direction != 100) {
                        // Only -100, -1, 1, 100 and 101 are handled, and any other direction is
                        // logged and ignored; for 101, beginAdjustment runs before the volume call
                        // on both paths.
                        if (direction != 101) {
                           ExceptionsKt.logWarning(direction, "onAdjustVolume: Ignoring unknown direction: ", "VolumeProviderCompat");
                        } else if (controller.supportsCommand(34)) {
                           controller.beginAdjustment();
                           controller.adjustRemoteVolume(1, true);
                        } else {
                           controller.beginAdjustment();
                           controller.setRemoteMuted(true);
                        }
                     } else if (controller.supportsCommand(34)) {
                        controller.adjustRemoteVolume(1, false);
                     } else {
                        controller.setRemoteMuted(false);
                     }
                  } else if (controller.supportsCommand(34)) {
                     controller.stepRemoteVolume(1);
                  } else {
                     controller.stepVolumeDown();
                  }
               } else if (controller.supportsCommand(34)) {
                  controller.decreaseRemoteVolume(1);
               } else {
                  controller.decreaseVolume();
               }
            } else if (controller.supportsCommand(34)) {
               controller.adjustRemoteVolume(1, true);
            } else {
               controller.setRemoteMuted(true);
            }
         }
      } else if (controller.supportsCommand(25) || controller.supportsCommand(33)) {
         // With command 33, direction goes to adjustVolume along with 1; without it, direction is
         // passed straight to setVolume.
         if (controller.supportsCommand(33)) {
            controller.adjustVolume(direction, 1);
         } else {
            controller.setVolume(direction);
         }
      }

   }
}
