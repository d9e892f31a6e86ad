/*
 * Holds the suspended state for VideoFrameLoader.fetch: the saved locals tag and source, the
 * last result and the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class SuspendContinuation12 extends ContinuationImpl {
   public String tag;
   public Deferred source;
   public Object result;
   public int label;
   public final VideoFrameLoader loader;

   public SuspendContinuation12(VideoFrameLoader loader, Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit on label marks this continuation as resumed, so fetch reuses it
      // rather than wrapping a new one.
      this.label |= Integer.MIN_VALUE;
      return this.loader.fetch(this);
   }
}
