/*
 * Writes a derived flag into a shared BooleanRef on every playWhenReady change, overwriting the previous
 * value.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Ref;

// Sets the target flag to true only when the reason code is 2 (audio focus loss) and playWhenReady
// is false.
public final class FlagUpdater implements Player.Listener {
   public final Ref.BooleanRef target;

   public FlagUpdater(Ref.BooleanRef target) {
      this.target = target;
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      // Reason 2 with playWhenReady false gives true. Reason 2 while playWhenReady, or any other
      // reason, writes false.
      boolean flag = !playWhenReady && reason == 2;

      this.target.element = flag;
   }
}
