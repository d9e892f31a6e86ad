/*
 * Continuation for the owner's decryptWithSigner: on resumption it stores the result, sets the top
 * bit of label and re-enters decryptWithSigner with null and false arguments, returning whatever
 * that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletBackupContinuation extends ContinuationImpl {
   public String name;
   public boolean flag;
   public int label;
   public Object result;
   public String tag;
   public final WalletBackupRepository owner;

   public WalletBackupContinuation(WalletBackupRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.decryptWithSigner(null, null, false, this);
   }
}
