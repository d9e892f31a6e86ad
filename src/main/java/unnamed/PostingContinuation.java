/*
 * Continuation state for the suspend function PostingHelpers.post. It keeps the function's locals
 * (account id, pubkey, timeout, force flag, service and lock) across suspension points, with
 * result and label recording where to resume.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;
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
      return PostingHelpers.post(null, null, null, null, false, false, null, this);
   }

   public PostingContinuation(CoroutineContinuation2 completion) {
      super(completion);
   }
}
