/*
 * Child scope for a Composer. It forwards most scheduling, resource and lifecycle calls to
 * owner.delegate, while keeping its own id, two flags, a lazily built context and a set of pending
 * child Composers. registerChild adds to pendingSet. unregisterChild and clearPending remove each
 * child's key from every set passed to addObserver, so observers and pendingSet are updated
 * together. Depth changes go straight to owner.depth, and getParent returns owner.scope.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ScopeDelegate extends ScopeBase {

    /**
     * Created on the first addObserver call, so null means no observer sets yet; every reader
     * checks for null.
     */
    public HashSet observers;
    public final Composer owner;
    public final long id;
    public final boolean flagB;
    public final boolean flagC;
    /**
     * Composers added by registerChild and not yet cleared or unregistered.
     */
    public final ObjectSet pendingSet;
    public final LazyValue2 lazyContext;

    public ScopeDelegate(Composer owner, long id, boolean flagB, boolean flagC, ParentScope parent) {
        this.owner = owner;
        this.id = id;
        this.flagB = flagB;
        this.flagC = flagC;
        ObjectSet emptySet = ObjectSets.EMPTY;
        this.pendingSet = new ObjectSet();
        this.lazyContext = new LazyValue2(CompositionContext.EMPTY, NostrSignerHelper.KIND_29);
    }

    @Override
    public void addObserver(Set set) {
        HashSet observers = this.observers;
        if (observers == null) {
            observers = new HashSet();
            this.observers = observers;
        }
        observers.add(set);
    }

    @Override
    public void attachTo(Host host, Function2 block) {
        this.owner.delegate.attachTo(host, block);
    }

    /**
     * Removes the key of every pending child from every observer set, then empties pendingSet.
     * pendingSet is emptied even when there are no observers.
     */
    public void clearPending() {
        ObjectSet os = this.pendingSet;
        if (os.isNotEmpty()) {
            HashSet observers = this.observers;
            if (observers != null) {
                Object[] elements = os.elements;
                long[] control = os.control;
                // last is the index of the final control word scanned; a control array shorter
                // than 2 leaves nothing to scan.
                int last = control.length - 2;
                if (last >= 0) {
                    int idx = 0;
                    // walk the occupied slots of the hash table, eight per control word
                    while (true) {
                        long word = control[idx];
                        // A word that fails this mask test is skipped without looking at its
                        // slots.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Every word but the last covers 8 slots; at idx == last the
                            // expression yields 7. Example: 4 control words give last 2, so words
                            // 0 and 1 scan 8 slots, word 2 scans 7, and the loop stops.
                            int bitCount = 8 - (~(idx - last) >>> 31);
                            for (int slot = 0; slot < bitCount; ++slot) {
                                // A control byte below 128 marks an occupied slot, whose element
                                // sits at idx * 8 + slot.
                                if ((word & 255L) < 128L) {
                                    Composer composer = (Composer)elements[(idx << 3) + slot];
                                    for (Set obs : (HashSet<Set>) observers) {
                                        obs.remove(composer.key());
                                    }
                                }
                                word >>= 8;
                            }
                            if (bitCount != 8) break;
                        }
                        if (idx == last) break;
                        ++idx;
                    }
                }
            }
            os.clear();
        }
    }

    @Override
    public ObjectSet acquireResource(Host host, ResourceKey owner, Function2 resource) {
        return this.owner.delegate.acquireResource(host, owner, resource);
    }

    @Override
    public ResourceHandle findHandler(MultiActionTask task) {
        return this.owner.delegate.findHandler(task);
    }

    @Override
    public Continuation getScheduler() {
        return this.owner.delegate.getScheduler();
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isFlagB() {
        return this.flagB;
    }

    @Override
    public boolean isActive() {
        return this.owner.delegate.isActive();
    }

    @Override
    public boolean isCancelled() {
        return this.owner.delegate.isCancelled();
    }

    @Override
    public boolean isFlagC() {
        return this.flagC;
    }

    @Override
    public ScopeParent getParent() {
        return this.owner.scope;
    }

    @Override
    public ObjectSet mergeResource(Host host, ResourceKey owner, ObjectSet host2) {
        return this.owner.delegate.mergeResource(host, owner, host2);
    }

    @Override
    public void dispose(Host host) {
        this.owner.delegate.dispose(host);
    }

    @Override
    public void incrementDepth() {
        // Adjusts the owner's counter rather than one kept in this scope.
        this.owner.depth++;
    }

    @Override
    public void decrementDepth() {
        this.owner.depth--;
    }

    @Override
    public void registerChild(Composer child) {
        this.pendingSet.add(child);
    }

    @Override
    public void unregisterChild(Composer child) {
        HashSet observers = this.observers;
        if (observers != null) {
            for (Set obs : (HashSet<Set>) observers) {
                Object key = child.key();
                obs.remove(key);
            }
        }
        if (child != null) {
            this.pendingSet.remove(child);
        }
    }

    @Override
    public void removeChild(Host child) {
        Composer owner = this.owner;
        ScopeBase base = owner.delegate;
        // Removes the owner's scope from the delegate before the given child.
        base.removeChild(owner.scope);
        base.removeChild(child);
    }

    @Override
    public CompositionContext getContext() {
        return (CompositionContext)this.lazyContext.getValue();
    }

    @Override
    public void setListener(ChildHandle listener) {
        this.owner.delegate.setListener(listener);
    }

    @Override
    public WrappedHandle wrapHandle(RawHandle handle) {
        return this.owner.delegate.wrapHandle(handle);
    }

    @Override
    public void releaseResource(Host host) {
        this.owner.delegate.releaseResource(host);
    }
}
