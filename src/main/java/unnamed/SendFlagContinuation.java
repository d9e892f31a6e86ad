/*
 * Holds two coroutine bodies in one class, picked by kind. Each one dispatches a FlagUpdate
 * carrying enabled to the session holder's action store. Kind 0 builds the update with type 11,
 * and every other kind with type 12 (the session holder's store is ConfigStore2, whose applyUpdate takes
 * the update). create copies relay and enabled into a new instance for a new
 * completion. invoke creates that instance and runs it straight away, returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionHolder relay;
    public final boolean enabled;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SendFlagContinuation continuation;
        // The default branch always builds kind 1, so any kind other than 0 is normalized to 1 in
        // the copy.
        switch (this.kind) {
            case 0:
                boolean flag0 = this.enabled;
                continuation = new SendFlagContinuation(relay, flag0, completion, (byte)0);
                return continuation;
            default:
                boolean flag = this.enabled;
                continuation = new SendFlagContinuation(relay, flag, completion, (byte)1);
                return continuation;
        }

    }

    @Override
    public final Object invokeSuspend(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.enabled;
        SessionHolder sessionHolder = this.relay;
        switch (kind) {
            case 0:
                // A failed resume value is rethrown before dispatch, so no update is sent in that
                // case.
                ResultKt.throwOnFailure(value);
                FlagUpdate listener0 = new FlagUpdate((byte)11, flag);
                ConfigStore2 store0 = sessionHolder.store;
                store0.applyUpdate(listener0);
                return unit;
            default:
                ResultKt.throwOnFailure(value);
                FlagUpdate listener = new FlagUpdate((byte)12, flag);
                ConfigStore2 store = sessionHolder.store;
                store.applyUpdate(listener);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SendFlagContinuation continuation;
        switch (this.kind) {
            // Both branches do the same thing; kind changes behavior only through create and
            // invokeSuspend.
            case 1:
                continuation = (SendFlagContinuation)create(scope, (Continuation)completion);
                Unit unit1 = Unit.INSTANCE;
                continuation.invokeSuspend(unit1);
                return unit1;
            default:
                continuation = (SendFlagContinuation)create(scope, (Continuation)completion);
                Unit unit0 = Unit.INSTANCE;
                continuation.invokeSuspend(unit0);
                return unit0;
        }

    }

    public SendFlagContinuation(SessionHolder relay, boolean enabled, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.relay = relay;
        this.enabled = enabled;
    }

    /**
     * Set once in the constructor: 0 selects the type 11 update, anything else the type 12 update.
     */
    public final byte kind;
}
