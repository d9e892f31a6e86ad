/*
 * A mutable record for one send target. The key and transport are fixed at construction, while
 * policy, filter, codec and sink can be replaced later. It starts with an empty pending
 * ArrayDeque, closed set to false and defaultPolicy set to SendPolicy.DEFAULT.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingSendState {
    public final Object key;
    public SendPolicy policy;
    public SendFilter filter;
    public SendCodec codec;
    public ItemList sink;
    public final SendTransport transport;
    public final ArrayDeque pending = new ArrayDeque();
    public boolean closed;
    public SendPolicy defaultPolicy = SendPolicy.DEFAULT;

    public PendingSendState(Object obj, SendTransport transport, SendFilter filter, SendPolicy policy, SendCodec codec, ItemList itemList) {
        this.key = obj;
        this.transport = transport;
        this.filter = filter;
        this.policy = policy;
        this.codec = codec;
        this.sink = itemList;
    }
}
