/*
 * Resumes WidgetRefresher.provideContent: invokeSuspend stores the result, sets label's sign bit
 * and re-enters provideContent with this continuation.
 */
package unnamed;

import android.content.Context;
import com.jaldafen.widget.WidgetRefresher;

public final class WidgetUpdateContinuation extends ContinuationImpl2 {
   public Object result;
   public Context context;
   public final WidgetRefresher refresher;
   public int label;

   public WidgetUpdateContinuation(WidgetRefresher refresher, ContinuationImpl2 completion) {
      super(completion);
      this.refresher = refresher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.refresher.provideContent(null, this);
      // The value of provideContent is dropped, and the suspended marker is always returned.
      return yk1.COROUTINE_SUSPENDED;
   }
}
