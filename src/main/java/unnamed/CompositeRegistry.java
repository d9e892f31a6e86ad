/*
 * Keeps child RegistryNode objects in a map keyed by Integer index, each paired with a
 * ChildCallback and a MediaEventForwarder built from this registry and that index. addChild builds
 * the pair, subscribes the forwarder to the child's listener and sink lists on this registry's
 * handler, and connects the child. It registers the callback at once only when pending is empty.
 * start and stop register and unregister every stored callback, destroy destroys each child, and
 * clearAll undoes the wiring and empties the map.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CompositeRegistry extends RegistryNode {
    /**
     * Index to ChildEntry; every lifecycle method walks its values in HashMap order, so no child
     * order is kept.
     */
    public final HashMap children = new HashMap();
    public Handler handler;

    public abstract Payload mapChildState(Object obj, Payload payload);

    public abstract void bindChild(Object obj, RegistryNode registryNode, NodeSnapshot snapshot);

    public int stableKey(int index, Object obj) {
        return index;
    }

    public long stableKeyLong(long index, Object obj) {
        return index;
    }

    @Override
    public final void start() {
        for (ChildEntry entry : (Collection<ChildEntry>) this.children.values()) {
            entry.child.register(entry.callback);
        }
    }

    @Override
    public final void stop() {
        for (ChildEntry entry : (Collection<ChildEntry>) this.children.values()) {
            entry.child.unregister(entry.callback);
        }
    }

    @Override
    public void destroy() {
        for (ChildEntry entry : (Collection<ChildEntry>) this.children.values()) {
            entry.child.destroy();
        }
    }

    @Override
    public void clearAll() {
        HashMap hashMap = this.children;
        for (ChildEntry entry : (Collection<ChildEntry>) hashMap.values()) {
            RegistryNode child = entry.child;
            MediaEventForwarder forwarder = entry.forwarder;
            // Each child is detached from its callback and has its forwarder removed through both
            // listener calls before clear drops the entries.
            child.detach(entry.callback);
            child.removeListener(forwarder);
            child.unregisterListener(forwarder);
        }
        hashMap.clear();
    }

    public final void addChild(Integer index, RegistryNode child) {
        HashMap hashMap = this.children;
        // The argument is true only when no child is stored under index yet.
        xb3.y(!hashMap.containsKey(index));
        ChildCallback childCallback = new ChildCallback(this, index);
        MediaEventForwarder mediaEventForwarder = new MediaEventForwarder(this, index);
        hashMap.put(index, new ChildEntry(child, childCallback, mediaEventForwarder));
        Handler handler = this.handler;
        // getClass throws NullPointerException when handler is unset, so handler must be assigned
        // before the first addChild; lifecycle and transferListener are checked the same way
        // below.
        handler.getClass();
        CopyOnWriteArrayList listenerHandlers = (CopyOnWriteArrayList) child.listeners.handlers;
        ListenerRecord listenerRecord = new ListenerRecord();
        listenerRecord.handler = handler;
        listenerRecord.listener = mediaEventForwarder;
        listenerHandlers.add(listenerRecord);
        Handler handler2 = this.handler;
        handler2.getClass();
        CopyOnWriteArrayList sinkHandlers = child.sinks.handlers;
        SinkRecord sinkRecord = new SinkRecord();
        sinkRecord.handler = handler2;
        sinkRecord.listener = mediaEventForwarder;
        sinkHandlers.add(sinkRecord);
        on7 lifecycle = this.lifecycle;
        lifecycle.getClass();
        c42 transferListener = this.transferListener;
        transferListener.getClass();
        child.connect(childCallback, lifecycle, transferListener);
        // A child added while pending holds entries is connected but not registered here; start
        // registers every stored child.
        if (this.pending.isEmpty()) {
            child.register(childCallback);
        }
    }
}
