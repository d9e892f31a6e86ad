/*
 * Coroutine body for a NostrService, chosen by the kind byte. Kind 0, launched by handleEvent for
 * each event it publishes, marks the event's computed id as seen, so the relay subscriptions know
 * the copy that a relay sends back as the account's own. create and invoke follow the coroutine
 * lambda pattern, where invoke makes a fresh instance bound to the scope and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RelaySubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NostrService service;
    public final String eventId;
    public final byte kind;

    public RelaySubscriptionCoroutine(NostrService service, String eventId, Continuation continuation, byte b) {
        super(2, continuation);
        this.service = service;
        this.eventId = eventId;
        this.kind = b;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RelaySubscriptionCoroutine(this.service, this.eventId, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RelaySubscriptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.service.seenIds.add(this.eventId);
        return Unit.INSTANCE;
    }
}
