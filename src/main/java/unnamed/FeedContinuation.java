/*
 * Holds the suspended state of MediaUploader.uploadMedia between suspension points: the saved
 * text, label, manager, callback and message, plus the resumed result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class FeedContinuation extends ContinuationImpl {
   public String savedText;
   public String savedLabel;
   public DirectMessageManager savedManager;
   public Function0 savedCallback;
   public Message2 savedMessage;
   public Object result;
   public int label;
   public final MediaUploader uploader;

   public FeedContinuation(MediaUploader uploader, Continuation completion) {
      super(completion);
      this.uploader = uploader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before uploadMedia is re-entered with null arguments and this
      // continuation, whose fields carry the saved values.
      this.label |= Integer.MIN_VALUE;
      try {
         Object outcome = this.uploader.uploadMedia(null, null, null, null, null, null, null, this);
         return outcome;
      } catch (AppException e) {
         throw sneakyThrow(e);
      }
   }

   /** Passes a checked exception on unchanged, as the Kotlin suspend call it resumes would. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
   }
}
