/*
 * Continuation for the owner's decryptWithSigner: on resumption it stores the result, sets the top
 * bit of label and re-enters decryptWithSigner with null and false arguments, returning whatever
 * that call returns.
 */
package unnamed;

public final class WalletBackupContinuation extends ContinuationImpl2 {
   public String name;
   public boolean flag;
   public int label;
   public Object result;
   public String tag;
   public final WalletBackupRepository owner;

   public WalletBackupContinuation(WalletBackupRepository owner, ContinuationImpl2 completion) {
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
