/*
 * Four-argument suspend step: it returns the candidate's value when the candidate's account equals
 * the owner's active account key, and null otherwise or when the candidate is null.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AccountMatchSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

   public AccountErrorInfo candidate;

   public final RelayScreenState owner;

   public AccountMatchSuspend(RelayScreenState relayScreenState, Continuation continuation) {
      super(4, continuation);
      this.owner = relayScreenState;
   }

   @Override
   public final Object invoke(Object candidate, Object key, Object config, Object continuation) {
      // A fresh instance for each call keeps the candidate field from being shared between calls;
      // the body then runs at once with Unit.
      AccountMatchSuspend suspend = new AccountMatchSuspend(this.owner, (Continuation) continuation);
      suspend.candidate = (AccountErrorInfo) candidate;
      return suspend.invokeSuspend(Unit.INSTANCE);
   }

   // Yields the candidate's value only while it belongs to the active account.
   @Override
   public final Object invokeSuspend(Object result) {
      AccountErrorInfo candidate = this.candidate;
      ResultKt.throwOnFailure(result);
      return candidate != null && Intrinsics.areEqual(candidate.account, this.owner.accounts.activeKey())
         ? candidate.value
         : null;
   }
}
