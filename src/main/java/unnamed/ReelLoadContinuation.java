/*
 * Suspend lambda with two variants, chosen by id and fixed by which constructor is used. Variant 0
 * wraps a FeedRepository: it takes a relay message string as its argument and passes it, with the
 * reel id and index, to FeedRelayMessages.handleRelayMessage. Variant 1 wraps a
 * FeedController2 and the reels state: it makes the reel the paginator's anchor and asks for
 * more reels when the viewer nears the end. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.jaldafen.data.model.Reel;

import java.util.List;

public final class ReelLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte id;
    public final Object target;
    public final String reelId;
    public final int reelIndex;
    // Holds the lambda argument, or the controller when tracking loaded reels
    public Object argument;

    /**
     * Variant 1 constructor: the controller goes into argument, not into target.
     */
    public ReelLoadContinuation(String reelId, FeedController2 controller, int reelIndex, MutableState reels, Continuation continuation) {
        super(2, continuation);
        this.id = 1;
        this.reelId = reelId;
        this.argument = controller;
        this.reelIndex = reelIndex;
        this.target = reels;
    }

    /**
     * Variant 0 constructor: argument stays null until create fills it with the lambda's value.
     */
    public ReelLoadContinuation(int reelIndex, Continuation continuation, FeedRepository repository, String reelId) {
        super(2, continuation);
        this.id = 0;
        this.target = repository;
        this.reelId = reelId;
        this.reelIndex = reelIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.id) {
            case 0: {
                ReelLoadContinuation created = new ReelLoadContinuation(this.reelIndex, continuation, (FeedRepository) this.target, this.reelId);
                // The incoming value becomes the message that invokeSuspend reads; without it,
                // argument would stay null.
                created.argument = value;
                return created;
            }
            default:
                // Variant 1 ignores the scope value and carries the reel id, controller, index and
                // reels over unchanged.
                return new ReelLoadContinuation(this.reelId, (FeedController2) this.argument, this.reelIndex, (MutableState) this.target, continuation);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                ((ReelLoadContinuation) create((String) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ReelLoadContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.id) {
            case 0: {
                String message = (String) this.argument;
                // throwOnFailure rethrows a failed result before any work is done.
                ResultKt.throwOnFailure(result);
                FeedRelayMessagesKt.handleRelayMessage((FeedRepository) this.target, message, this.reelId, this.reelIndex);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                String str = this.reelId;
                // A null reel id ends the step with no paginator change and no load.
                if (str == null) {
                    return Unit.INSTANCE;
                }
                ReelsFeedController reelsFeedController = ((FeedController2) this.argument).reelsController;
                // The anchor and endReached are written under the paginator's lock, together with
                // the read of the first reel.
                synchronized (reelsFeedController.lock) {
                    reelsFeedController.anchorReelId = str;
                    Reel reel = (Reel) CollectionsKt.firstOrNull((List) reelsFeedController.reels.getValue());
                    // Here endReached only moves from false to true, when the first loaded reel
                    // differs from the anchor; for example, anchor "b" with first reel "a" sets
                    // it.
                    if (!reelsFeedController.endReached && reel != null && !Intrinsics.areEqual(reel.getId(), str)) {
                        reelsFeedController.endReached = true;
                    }
                }
                // Load the next page once the viewer is within three items of the end
                if (this.reelIndex >= ((List) ((MutableState) this.target).getValue()).size() - 3) {
                    ((FeedController2) this.argument).refreshIfIdle();
                }
                // For example, with 10 reels loaded, indexes 7 to 9 triggered refreshIfIdle
                // above and index 6 did not.
                return Unit.INSTANCE;
            }
        }
    }
}
