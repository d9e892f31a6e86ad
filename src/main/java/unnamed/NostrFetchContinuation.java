/*
 * Resumption state for InterestListService.fetchLatestInterestList. The public slots hold that
 * method's working data, such as the key list, collected items, a concurrent key set, a counter
 * and a done flag. This class itself writes only result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;

import com.jaldafen.service.InterestListService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class NostrFetchContinuation extends ContinuationImpl {
    public final InterestListService service;
    public List keys;
    public int label;
    public ArrayList items;
    public ConcurrentHashMap.KeySetView keySet;
    public Ref.ObjectRef cursor;
    public AtomicInteger counter;
    public AtomicBoolean done;
    public Object lastKey;
    public Object result;

    public NostrFetchContinuation(InterestListService interestListService, ContinuationImpl continuation) {
        super(continuation);
        this.service = interestListService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume before the method is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with null arguments and this continuation.
        return service.fetchLatestInterestList(null, null, null, this);
    }
}
