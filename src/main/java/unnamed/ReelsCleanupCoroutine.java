/*
 * Three short coroutine bodies share one SuspendLambda class, chosen by caseIndex, and each runs
 * to the end without suspending. Case 0 calls relayRepository.c(). Case 1 sets refreshingFlow to
 * true around DerivedStateKt.W on the feed state. Case 2 resets the paginator when idle, then
 * removes reels by blocked authors from both the reelsById map and the reels flow. create carries
 * caseIndex and the controller into a fresh instance, and invoke builds one and runs its
 * invokeSuspend with Unit straight away.
 */
package unnamed;

import com.jaldafen.data.model.Reel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReelsCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final byte caseIndex;
        public final FeedController2 feedController;

        public ReelsCleanupCoroutine(FeedController2 feedController, Continuation completion, byte caseIndex) {
            super(2, completion);
            this.caseIndex = caseIndex;
            this.feedController = feedController;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            byte caseIndex = this.caseIndex;
            FeedController2 feedController = this.feedController;
            switch (caseIndex) {
                case 0:
                    return new ReelsCleanupCoroutine(feedController, completion, (byte) 0);
                case 1:
                    return new ReelsCleanupCoroutine(feedController, completion, (byte) 1);
                default:
                    return new ReelsCleanupCoroutine(feedController, completion, (byte) 2);
            }
        }

        @Override
        public final Object invoke(Object scopeValue, Object continuationValue) {
            byte caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Continuation continuation = (Continuation) continuationValue;
            switch (caseIndex) {
                case 0:
                    ((ReelsCleanupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                case 1:
                    ((ReelsCleanupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                default:
                    ((ReelsCleanupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
            }
        }

        @Override
        public final Object invokeSuspend(Object result) {
            switch (this.caseIndex) {
                // Cases 0 and 1 wait in ReelsCleanupCoroutineWaiting.java for FeedRepository2.c and
                // FeedController2.refreshingFlow with DerivedStateKt.W (no built file makes them).
                case 0:
                case 1:
                    throw new IllegalArgumentException("ReelsCleanupCoroutine case " + this.caseIndex + " waits");
                default:
                    ResultKt.throwOnFailure(result);
                    // resetIfIdle runs outside the lock. The filtering below holds reels.lock
                    // while it updates both the map and the flow.
                    this.feedController.reelsController.resetIfIdle();
                    ReelsFeedController reels = this.feedController.reelsController;
                    synchronized (reels.lock) {
                        Set set = reels.blockedPubkeys();
                        // Drops reels by blocked authors, but only if any are present.
                        l1: {
                            if (!set.isEmpty()) {
                                Iterable currentReels = (Iterable) reels.reels.getValue();
                                if (!(currentReels instanceof Collection) || !((Collection) currentReels).isEmpty()) {
                                    Iterator iterator = currentReels.iterator();
                                    // This loop only looks for the first reel in the list whose
                                    // author is blocked. If none is found, break l1 skips every
                                    // change, and the flow keeps its current value.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l1;
                                        }
                                    } while (!set.contains(((Reel) iterator.next()).getNote().getPubkey()));
                                    // reelsById is filtered in place across all its values,
                                    // including reels that are not in the current list.
                                    Collection collection = reels.reelsById.values();
                                    collection.getClass();
                                    Iterator iterator1 = ((Iterable) collection).iterator();
                                    while (iterator1.hasNext()) {
                                        Reel reel = (Reel) iterator1.next();
                                        reel.getClass();
                                        if (set.contains(reel.getNote().getPubkey())) {
                                            iterator1.remove();
                                        }
                                    }
                                    MutableStateFlow reelsFlow = reels.reels;
                                    Iterable current = (Iterable) reelsFlow.getValue();
                                    // The flow receives a new list in the original order. For
                                    // example, reels by A, B, A with B blocked give [A, A].
                                    ArrayList kept = new ArrayList();
                                    for (Object item : current) {
                                        Object reel;
                                        Object reelValue = reel = item;
                                        if (!set.contains(((Reel) reel).getNote().getPubkey())) {
                                            kept.add(reelValue);
                                        }
                                    }
                                    reelsFlow.setValue(kept);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
            }
        }
    }
