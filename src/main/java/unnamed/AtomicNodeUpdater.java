/*
 * Implements the FloatUtils atomic primitives with five AtomicReferenceFieldUpdater instances.
 * These cover the thread and next links of Node and the waiters, listeners and value fields of
 * Holder. The swap methods replace a list head with its TOMBSTONE marker and return the old head,
 * so each list can be taken whole exactly once. The put methods use lazySet, an ordered write
 * without a full fence, which suits a node not yet published to other threads. Each updater must
 * have been built for the class and field it is applied to, or its calls throw.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdater extends FloatUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicNodeUpdater(
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // unnamed.FloatUtils
    public final Node swapWaiters(Holder holder) {
        Node node = Node.TOMBSTONE;
        return (Node) this.waitersUpdater.getAndSet(holder, node);
    }

    @Override // unnamed.FloatUtils
    public final void putNext(Node node, Node node2) {
        // lazySet only orders this write after earlier ones; other threads may see it later than
        // with a plain volatile set.
        this.nextUpdater.lazySet(node, node2);
    }

    @Override // unnamed.FloatUtils
    public final void putThread(Node node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override // unnamed.FloatUtils
    public final boolean casValue(Holder holder, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(holder, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == obj);
        return false;
    }

    @Override // unnamed.FloatUtils
    public final boolean casWaiters(Holder holder, Node node, Node node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(holder, node, node2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == node);
        return false;
    }

    @Override // unnamed.FloatUtils
    public final boolean casListeners(Holder holder, Outcome outcome, Outcome outcome2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(holder, outcome, outcome2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == outcome);
        return false;
    }

    @Override // unnamed.FloatUtils
    public final Outcome swapListeners(Holder holder) {
        Outcome outcome = Outcome.TOMBSTONE;
        // Once TOMBSTONE is in place, later swaps return TOMBSTONE rather than a real list.
        return (Outcome) this.listenersUpdater.getAndSet(holder, outcome);
    }
}
