/*
 * Item callback that forwards each dispatch to its host, together with a fixed index and listener.
 */
package unnamed;

public final class IndexedDispatcher implements ItemCallback {
    public final DispatchHost host;
    public final byte idx;
    public final DispatchListener listener;

    public IndexedDispatcher(DispatchHost host, int idx, DispatchListener listener) {
        this.host = host;
        // The index is narrowed to a byte, so values outside -128 to 127 wrap; 200 becomes -56.
        this.idx = (byte) idx;
        this.listener = listener;
    }

    @Override
    public final void dispatch(ControllerInfo playerQueueItem, int index) {
        this.host.dispatchIndexed(playerQueueItem, index, this.idx, this.listener);
    }
}
