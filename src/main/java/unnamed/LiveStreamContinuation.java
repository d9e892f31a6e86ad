/*
 * Suspension state for LiveStreamRelayCollector.handleRelayMessage. On resume it marks the label's
 * sign bit and re-enters that method with itself.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.LinkedHashMap;

public final class LiveStreamContinuation extends ContinuationImpl {

    public final LiveStreamRelayCollector collector;

    public int label;

    public Object result;

    /**
     * The stream map, mutex and current stream are held here, so they survive a suspension between
     * calls.
     */
    public LinkedHashMap streams;
    public Mutex mutex;

    public LiveStream stream;

    public LiveStreamContinuation(LiveStreamRelayCollector liveStreamRelayCollector, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.collector = liveStreamRelayCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleRelayMessage(null, this);
    }
}
