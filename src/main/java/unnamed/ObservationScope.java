/*
 * Batches map operations and applies them in one pass. setSource queues a removal by source, and
 * release replays the queue in order on scopeMap while holding the state lock, then clears it.
 * apply runs these steps for a single mutation. buildInfo memoizes one listener per value in
 * cache, so the same value always yields the same callback, and flush resets everything.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Queues map updates and applies them to a shared map under the renderer's lock.
 */
public final class ObservationScope extends BaseRenderer {

    public final KeyValueMap scopeMap;
    public final ArrayList pendingOps;
    public final KeyValueMap cache;
    public final StateInvalidator invalidator;

    public ObservationScope() {
        super((byte) 5);
        this.scopeMap = FeedUiKt.newIntObjectMap();
        this.pendingOps = new ArrayList();
        this.cache = new KeyValueMap();
        final ComposeLambda7 callback = new ComposeLambda7(this, (byte) 15);
        ObserverRegistry.register(ObserverRegistry.DEFAULT_CONFIG);
        // The handler list is reassigned under ObserverRegistry.LOCK with the callback added, so
        // concurrent registrations do not overwrite each other.
        synchronized (ObserverRegistry.LOCK) {
            ObserverRegistry.handlers = CollectionUtils.plus(ObserverRegistry.handlers, callback);
        }
        this.invalidator = new StateInvalidator(callback, (byte) 3);
    }

    @Override
    public final void setSource(ChannelSink flow) {
        final SourceHolder op = new SourceHolder(flow);
        this.pendingOps.add(op);
    }

    @Override
    public final void release() {
        synchronized (this.state) {
            final ArrayList ops = this.pendingOps;

            // Order matters: a put followed by a removal of the same value leaves it absent, while
            // the reverse order leaves it present.
            for (int i = 0, size = ops.size(); i < size; ++i) {
                final MapOperation operation = (MapOperation) ops.get(i);
                if (operation instanceof MapPutOp) {
                    FeedUiKt.mapPut(this.scopeMap, ((MapPutOp) operation).key, ((MapPutOp) operation).value);
                } else if (operation instanceof SourceHolder) {
                    FeedUiKt.removeValuesEqualTo(this.scopeMap, ((SourceHolder) operation).source);
                } else {
                    // Only MapPutOp and SourceHolder are expected; any other operation throws.
                    throw new NoWhenBranchException();
                }
            }
        }

        this.pendingOps.clear();

    }

    @Override
    public final void flush() {
        this.invalidator.flush();
        this.pendingOps.clear();
        this.cache.clear();
        synchronized (this.state) {
            this.scopeMap.clear();
        }
    }

    @Override
    public final ValueCallback buildInfo(ChannelSink value) {
        final KeyValueMap cache = this.cache;
        ValueCallback listener = (ValueCallback) cache.get(value);
        if (listener == null) {
            listener = new ActionDispatchLambda(this, value, (byte) 16);
            int index = cache.findInsertIndex(value);
            // A negative index is the complement of the free slot.
            if (index < 0) {
                index = ~index;
            }
            final Object[] values = cache.values;
            cache.keys[index] = value;
            values[index] = listener;
        }

        return listener;
    }

    @Override
    public final void apply(Mutation modifier) {
        // Dropping the cached listener first means a later buildInfo for the same value builds a
        // fresh listener.
        this.cache.removeKey(modifier);
        this.setSource(modifier);
        this.release();
    }
}
