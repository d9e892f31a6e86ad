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
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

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

   public RelaySweepContinuation(int generation, FeedRepository repository, ArrayList notes, Continuation completion) {
      super(2, completion);
      this.label = generation;
      this.L$0 = repository;
      this.L$1 = notes;
      this.$type = 1;
   }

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
         case 1:
            return new RelaySweepContinuation(number, (FeedRepository)first, (ArrayList)second, completion);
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
         case 1:
            ((RelaySweepContinuation)this.create(scope, completion)).invokeSuspend(unit);
            return unit;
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
         case 1:
            ResultKt.throwOnFailure(result);
            // If visibleCount has moved on since the generation was captured, the notes are
            // dropped and nothing is merged.
            if (this.label == ((FeedRepository)this.L$0).visibleCount) {
               MutableStateFlow notesFlow = ((FeedRepository)this.L$0).cachedNotes;
               ArrayList notes = (ArrayList)this.L$1;
               Object current;
               Map currentMap;
               Map byId;
               // Merge the notes into the cached map, retrying until the compare-and-set succeeds.
               do {
                  current = notesFlow.getValue();
                  currentMap = (Map)current;
                  // The map is sized from the note count, with a floor of 16.
                  int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(notes, 10));
                  if (capacity < 16) {
                     capacity = 16;
                  }

                  byId = new LinkedHashMap(capacity);
                  int size = notes.size();
                  int index = 0;
                  while (index < size) {
                     Object note = notes.get(index);
                     index++;
                     // Notes are keyed by id. When two notes share an id, the later one in the
                     // list replaces the earlier one.
                     byId.put(((FeedNote)note).getId(), note);
                  }
               } while(!notesFlow.compareAndSet(current, MapsKt.plus(currentMap, byId)));
            }

            return Unit.INSTANCE;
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
