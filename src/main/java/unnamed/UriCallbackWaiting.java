/*
 * Parts of UriCallback that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

final class UriCallbackWaiting {
   public byte $this;
   public LazyListRef target;

   // UriCallback, the modes other than 0: wait for LazyListRef.controller and savedValue and for SuspendResult.
   public final Object invoke(Object arg) {
      byte mode = this.$this;
      LazyListRef target = this.target;
      switch(mode) {
      default:
         CoroutineScope scope = (CoroutineScope)arg;
         scope.getClass();
         target.controller.activeValue = target.savedValue;
         return new SuspendResult(target, (byte)8);
      }
   }
}
