/*
 * Continuation state for the suspend function PostingHelpers.post (the built performUpload in
 * BlossomPerformUpload.kt, whose parameters have the same shape: service, source, content type,
 * file name, announce, release, lock). It keeps the function's locals
 * (account id, pubkey, timeout, force flag, service and lock) across suspension points, with
 * result and label recording where to resume.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostingContinuation extends ContinuationImpl {
   public String accountId;
   public String pubkey;
   public long timeoutMillis;
   public boolean force;
   public BlossomService cache;
   public PostingAccount.Lock lock;
   public Object result;
   public int label;

   /** Resumes the suspended call; the high bit of the label marks a resumption. */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passing this continuation back lets post resume at the step recorded in label.
      return BlossomPerformUploadKt.performUpload(null, null, null, null, false, false, null, this);
   }

   public PostingContinuation(Continuation completion) {
      super(completion);
   }
}
