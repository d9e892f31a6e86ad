/*
 * Holds the state that fetchAndStore keeps while it is suspended: a list, two callbacks, three
 * ints and the resume step. invokeSuspend stores the result, sets the top bit of label to mark a
 * resume, and calls fetchAndStore again with null arguments so the call continues from this saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SuspendCallState2 extends ContinuationImpl {
   public List L$0;
   public Function1 L$1;
   public Function1 L$2;
   public int I$0;
   public int I$1;
   public int I$2;
   public Object result;
   public int label;
   public final VaultActivityRepository this$0;

   public SuspendCallState2(VaultActivityRepository this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      VaultActivityRepository.Companion companion = VaultActivityRepository.Companion;
      // fetchAndStore is the built repository's readStore (the local store first, then the relays)
      return this.this$0.readStore(null, null, null, null, this);
   }
}
