/*
 * One callback class whose behaviour depends on the mode byte given at construction. Mode 0 passes
 * a non-null Uri to the target's handleUri and ignores null. Any other mode takes a coroutine
 * scope, copies the saved value into the controller's active value and returns a SuspendResult for
 * the target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.net.Uri;
import androidx.compose.runtime.DisposableEffectScope;

public final class UriCallback implements Function1 {
   public final byte $this;
   public final LazyListRef target;

   public UriCallback(LazyListRef target, byte mode) {
      this.$this = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      byte mode = this.$this;
      LazyListRef target = this.target;
      switch(mode) {
      case 0:
         Uri uri = (Uri)arg;
         if (uri != null) {
            target.handleUri(uri);
         }

         return Unit.INSTANCE;
      default:
         DisposableEffectScope scope = (DisposableEffectScope)arg;
         scope.getClass();
         target.controller.activeValue = target.savedValue;
         return new SuspendResult(target, (byte)8);
      }
   }
}
