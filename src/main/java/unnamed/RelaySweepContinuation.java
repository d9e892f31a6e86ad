/*
 * Runs one of three small suspend jobs, chosen by $type. Type 0 sweeps an amount to an address
 * through HavenBridge and returns its result. Type 1 merges a list of notes into a repository's
 * cached notes, but only if a captured generation still matches. Type 2 queues a zap message and
 * marks it succeeded. The job takes no input of its own: create copies the captured fields into a
 * fresh instance, and i builds that copy and runs it, so L$0, L$1 and label mean different things
 * for each type.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RelaySweepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * $type is fixed by the constructor that was used. It selects the branch in create, i and
    * invokeSuspend.
    */
   public final byte $type;
   public final Object L$0;
   public final Object L$1;
   /**
    * label holds the amount (types 0 and 2) or the generation (type 1). It is not a resume step.
    */
   public final int label;

   public RelaySweepContinuation(String address, String target, int amount, Continuation completion) {
      super(2, completion);
      this.L$0 = address;
      this.L$1 = target;
      this.label = amount;
      this.$type = 0;
   }

   // Kind 1's constructor (merge notes into FeedRepository.cachedNotes) waits in RelaySweepContinuationWaiting.java.

   public RelaySweepContinuation(ToastManager toasts, String text, int amount, Continuation completion) {
      super(2, completion);
      this.L$1 = toasts;
      this.L$0 = text;
      this.label = amount;
      this.$type = 2;
   }

   /**
    * create keeps the same type by calling the matching constructor. For type 2 it passes second
    * before first, because that constructor stores text in L$0 and toasts in L$1.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte type = this.$type;
      int number = this.label;
      Object second = this.L$1;
      Object first = this.L$0;
      switch (type) {
         case 0:
            return new RelaySweepContinuation((String)first, (String)second, number, completion);
         default:
            return new RelaySweepContinuation((ToastManager)second, (String)first, number, completion);
      }
   }

   /**
    * Only type 0 returns the job's own result. Types 1 and 2 always return the unit value.
    */
   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte type = this.$type;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch (type) {
         case 0:
            return ((RelaySweepContinuation)this.create(scope, completion)).invokeSuspend(unit);
         default:
            ((RelaySweepContinuation)this.create(scope, completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.$type) {
         case 0:
            ResultKt.throwOnFailure(result);
            return HavenBridge.INSTANCE.sweepToAddress((String)this.L$0, (String)this.L$1, this.label);
         // case 1 waits in RelaySweepContinuationWaiting.java: it needs FeedRepository.visibleCount, which no file holds.
         default:
            ResultKt.throwOnFailure(result);
            ToastManager toasts = (ToastManager)this.L$1;
            String text = (String)this.L$0;
            int amount = this.label;
            ZapState kind = ZapState.Pending.INSTANCE;
            // A single fresh id ties the queued message to the later markSucceeded call.
            String id = ToastMessageKt.newToastId();
            toasts.enqueue(new ZapMessage(id, text, amount, kind));
            toasts.markSucceeded(id);
            return Unit.INSTANCE;
      }
   }
}
