/*
 * Callback that, when invoked with a cause, restores the two state holders to the start x and y
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetOnFailure implements Function1 {
   public final float startX;
   public final float startY;
   public final MutableFloatState xState;
   public final MutableFloatState yState;

   public ResetOnFailure(float startX, float startY, MutableFloatState xState, MutableFloatState yState) {
      this.startX = startX;
      this.startY = startY;
      this.xState = xState;
      this.yState = yState;
   }

   @Override
   public final Object invoke(Object cause) {
      // Any Throwable leads to the same reset, because the cause is not examined.
      Throwable throwable = (Throwable)cause;
      this.xState.setFloatValue(this.startX);
      this.yState.setFloatValue(this.startY);
      return Unit.INSTANCE;
   }
}
