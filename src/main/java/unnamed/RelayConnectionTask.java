/*
 * One coroutine class covering four relay actions, chosen by value. 0 shows an error toast for the
 * relay URL. 1 and 2 load the stored interaction state for it. Any other value marks the URL as
 * fetched when it was among the requested authors, then updates the snapshot. create copies the
 * connection, URL and variant into a new instance, and invoke runs it at once.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RelayConnectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant tag; every value above 2 behaves like 3.
     */
    public final byte value;

    public final FeedRepository connection;

    public final String relayUrl;

    public RelayConnectionTask(FeedRepository connection, String relayUrl, Continuation continuation, byte value) {
        super(2, continuation);
        this.value = value;
        this.connection = connection;
        this.relayUrl = relayUrl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch passes a literal rather than this.value, so an out-of-range tag becomes 3 in
        // the copy.
        switch (this.value) {
            case 0:
                return new RelayConnectionTask(this.connection, this.relayUrl, continuation, (byte) 0);
            case 1:
                return new RelayConnectionTask(this.connection, this.relayUrl, continuation, (byte) 1);
            case 2:
                return new RelayConnectionTask(this.connection, this.relayUrl, continuation, (byte) 2);
            default:
                return new RelayConnectionTask(this.connection, this.relayUrl, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.value) {
            // Variant 0 discards the body's result and returns Unit.
            case 0:
                ((RelayConnectionTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((RelayConnectionTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RelayConnectionTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RelayConnectionTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.value) {
            case 0:
                // Every branch first rethrows a failure passed in on resume.
                ResultKt.throwOnFailure(obj);
                this.connection.requestDispatcher.show(this.relayUrl, ToastTone.ERROR, null);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                this.connection.subscriptionManager.getClass();
                // The loaded value becomes the coroutine's result; variants 1 and 2 do the same.
                return InteractionStateStore.load(this.relayUrl);
            case 2:
                ResultKt.throwOnFailure(obj);
                this.connection.subscriptionManager.getClass();
                return InteractionStateStore.load(this.relayUrl);
            default:
                ResultKt.throwOnFailure(obj);
                // A URL not in requestedAuthors changes nothing. A match is added to fetchedIds
                // before the feed of the current mode is snapshotted into its cache
                // (loadFeedForMode).
                if (this.connection.requestedAuthors.contains(this.relayUrl)) {
                    this.connection.fetchedIds.add(this.relayUrl);
                    FeedUiUtilsKt.loadFeedForMode(this.connection, (com.jaldafen.data.model.FeedMode) this.connection.feedModeMutable.getValue());
                }
                return unit;
        }
    }
}
