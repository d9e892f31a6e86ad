/*
 * Coroutine body that calls fetch on an EventBus with four stored strings. create copies the
 * lambda onto a new completion while keeping mode, invoke builds such a copy and runs it at once,
 * and invokeSuspend first rethrows any failure carried by the resumed result, then returns the
 * fetch result directly. The three modes behave identically here; mode only survives copying.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept so that create reproduces the same variant; no branch here treats the values
     * differently.
     */
    public final byte mode;
    public final EventBus source;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;

    public FetchSuspendLambda(EventBus source, String firstArg, String secondArg, String thirdArg, String fourthArg, Continuation completion, byte mode) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, completion);
        this.mode = mode;
        this.source = source;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new FetchSuspendLambda(this.source, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, completion, (byte) 0);
            case 1:
                return new FetchSuspendLambda(this.source, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, completion, (byte) 1);
            default:
                return new FetchSuspendLambda(this.source, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                // Each invoke builds a fresh copy bound to the given continuation, so the receiver
                // itself is never run.
                return ((FetchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FetchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // throwIfFailure rethrows when the incoming result holds a failure, so fetch is
                // skipped in that case.
                ResultKt.throwOnFailure(result);
                return this.source.fetch(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg);
            case 1:
                ResultKt.throwOnFailure(result);
                return this.source.fetch(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg);
            default:
                ResultKt.throwOnFailure(result);
                return this.source.fetch(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg);
        }
    }
}
