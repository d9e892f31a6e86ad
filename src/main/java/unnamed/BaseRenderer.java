/*
 * Abstract base whose single state field gets its type from the constructor. Its concrete helpers
 * each cast that field to the shape they need: addEntry and the source search expect the ArrayList
 * from the default kind, and watch expects the IntKeyMap from kind 2. It also drives an observer
 * through its start-up callbacks and exposes that as a read-only flow.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseRenderer {
    /**
     * Left null by the no-argument constructor; its runtime type decides which helpers can run
     * without a ClassCastException.
     */
    public Object state;

    /**
     * Kind 2 gives an IntKeyMap, 3 a ValueStore built with 16, 5 a bare Object, 7 a mutable state
     * holding false, and any other kind an ArrayList.
     */
    public BaseRenderer(byte kind) {
        switch (kind) {
            case 2:
                {
                    // reading the shared empty map loads its holder class
                    IntKeyMap empty = IntKeyMaps.EMPTY;
                    this.state = new IntKeyMap();
                    return;
                }
            case 3:
                this.state = new ValueStore((byte) 16);
                return;
            case 5:
                this.state = new Object();
                return;
            case 7:
                this.state = States.mutableOf(Boolean.FALSE);
                return;
            default:
                this.state = new ArrayList<>();
                return;
        }
    }

    /**
     * An entry is added only when source equals the MARKER constant; item is never consulted.
     */
    public void addIfMatches(int id, Object source, SourceGroup target, Object item) {
        if (!Checks.areEqual(source, ComposerConstants.MARKER)) {
            return;
        }
        addEntry(id, target, null);
    }

    public void onObserverAdded(StateObserver observer) {
    }

    public abstract Request createRequest(int first, int second, int third, long value);

    public abstract void buildTasks(TaskList tasks);

    public abstract Object getContent();

    public abstract ProtoMessage parse(ByteBlock bytes) throws MessageParseException;

    public abstract Registration register(Session session);

    public abstract void remove(Session session);

    public abstract void start();

    public abstract void stop();

    public abstract ProtoMessage transform(ProtoMessage message);

    public abstract Object getValue();

    public abstract void validate(ProtoMessage message) throws InvalidAlgorithmParameterException;

    public abstract void applyTransfer(Transfer transfer);

    public abstract void process(Object value);

    public BaseRenderer() {
    }

    public BaseRenderer(Object state) {
        super();
        this.state = state;
    }

    /**
     * Depth-first search of target's children for item by identity. A group whose children list is
     * null counts as found and records an entry with id. Each level that finds the item records an
     * entry with id 0 on the way back up, so for root holding group A holding item, A's entry
     * comes before root's. A child that is neither SourceInfo nor SourceGroup is reported and ends
     * that level with false.
     */
    public boolean containsSource(int id, SourceGroup target, Object item) {
        ArrayList allSources;
        int sourceCount;
        int i;
        Object source;

        allSources = target.children;
        if (allSources == null) {
            addEntry(id, target, null);
            return true;
        }
        sourceCount = allSources.size();
        i = 0;
        while (i < sourceCount) {
            source = allSources.get(i);
            if (source instanceof SourceInfo) {
                if (source == item) {
                    addEntry(0, target, source);
                    return true;
                }
            } else if (!(source instanceof SourceGroup)) {
                Diagnostics.report("Unexpected child source info ", source);
                return false;
            } else if (containsSource(id, (SourceGroup) source, item)) {
                addEntry(0, target, source);
                return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Only the id is kept in the new SourceEntry, and state must be the list made by the default
     * constructor branch.
     */
    public void addEntry(int id, SourceGroup target, Object source) {
        SourceEntry entry;

        entry = new SourceEntry(id, null, null);
        ((ArrayList)state).add(entry);
    }

    /**
     * Calls the three callbacks in order against the shared StateOwners instance; an observer of
     * any other type goes to Errors.wrongType instead.
     */
    public void bindLifecycleObserver(StateObserver observer) {
        StateObserver observer2;
        DefaultStateObserver lifecycle;
        StateOwner element;

        observer2 = observer;
        if (observer2 instanceof DefaultStateObserver) {
            lifecycle = (DefaultStateObserver) observer2;
            element = StateOwners.INSTANCE;
            lifecycle.onCreated(element);
            lifecycle.onStarted(element);
            lifecycle.onResumed(element);
            return;
        }
        Errors.wrongType(observer2, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    public String getName() {
        return null;
    }

    public Moment currentState() {
        return Moment.RESUMED;
    }

    /**
     * The flow starts at currentState(), RESUMED unless overridden, and the updater is bound
     * before the view is returned.
     */
    public ReadOnlyValueFlow stateFlow() {
        MutableValueFlow flow = Flows.mutable(currentState());
        bindLifecycleObserver(new FlowUpdater(flow, (byte) 2));
        return FlowAdapters.asReadOnly(flow);
    }

    public void onEvent(AnimatableState veryFirst) {
    }

    public void onReset() {
    }

    // results are cached per index in the state map
    public List watch(ItemSource pagerState, int source, long item) {
        IntKeyMap value = (IntKeyMap)state;
        List list2 = (List)value.get(source);
        // The cache key is only source, so a later call with a different item value still returns
        // the list measured earlier.
        if (list2 != null) {
            return list2;
        }
        // On a miss, each item is measured with item in order, and the list is stored before it is
        // returned.
        List items = pagerState.itemsAt(source);
        int size = items.size();
        ArrayList results = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            results.add(((MeasurableItem) items.get(i)).measure(item));
        }
        value.set(source, results);
        return results;
    }

    public Map getOptions() {
        return Collections.EMPTY_MAP;
    }
}
