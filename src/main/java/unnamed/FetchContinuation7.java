/*
 * Holds state for a suspended RelayFetcher.queryBlastrEvents call: the fields keep its working
 * values between resumptions, and invokeSuspend stores the result and re-enters that function with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchContinuation7 extends ContinuationImpl {
    public List pending;
    public AtomicReference latestValue;
    public AtomicInteger retryCount;
    public ConcurrentHashMap.KeySetView activeKeys;
    public AtomicBoolean started;
    public ConcurrentHashMap cache;
    public Object result;
    public int label;

    public FetchContinuation7(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the step number in the low bits of
        // label stays intact for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return RelayFetcher.queryBlastrEvents(null, 0, null, null, 0L, null, this);
    }
}
