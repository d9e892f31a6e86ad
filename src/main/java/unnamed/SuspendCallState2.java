/*
 * Holds the state that fetchAndStore keeps while it is suspended: a list, two callbacks, three
 * ints and the resume step. invokeSuspend stores the result, sets the top bit of label to mark a
 * resume, and calls fetchAndStore again with null arguments so the call continues from this saved
 * state.
 */
package unnamed;

import java.util.List;

public final class SuspendCallState2 extends ii1 {
   public List L$0;
   public ov3 L$1;
   public ov3 L$2;
   public int I$0;
   public int I$1;
   public int I$2;
   public Object result;
   public int label;
   public final VaultActivityRepository this$0;

   public SuspendCallState2(VaultActivityRepository this$0, ii1 completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      VaultActivityRepositoryCompanion companion = VaultActivityRepository.Companion;
      return this.this$0.fetchAndStore(null, null, null, null, this);
   }
}
