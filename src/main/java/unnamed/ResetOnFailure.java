/*
 * Callback that, when invoked with a cause, restores the two state holders to the start x and y
 * captured at construction.
 */
package unnamed;

public final class ResetOnFailure implements ov3 {
   public final float startX;
   public final float startY;
   public final re7 xState;
   public final re7 yState;

   public ResetOnFailure(float startX, float startY, re7 xState, re7 yState) {
      this.startX = startX;
      this.startY = startY;
      this.xState = xState;
      this.yState = yState;
   }

   @Override
   public final Object invoke(Object cause) {
      // Any Throwable leads to the same reset, because the cause is not examined.
      Throwable throwable = (Throwable)cause;
      this.xState.h(this.startX);
      this.yState.h(this.startY);
      return j8a.a;
   }
}
