/*
 * Holds the suspended state for VideoFrameLoader.convert: the saved locals tag and source, the
 * last result and the resume label.
 */
package unnamed;

public final class SuspendContinuation12 extends ContinuationImpl2 {
   public String tag;
   public DeferredJob source;
   public Object result;
   public int label;
   public final VideoFrameLoader loader;

   public SuspendContinuation12(VideoFrameLoader loader, ContinuationImpl2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit on label marks this continuation as resumed, so convert reuses it
      // rather than wrapping a new one.
      this.label |= Integer.MIN_VALUE;
      return this.loader.convert(this);
   }
}
