/*
 * Collects a flow of state events into a list and mirrors whether the list is non-empty into a
 * state holder. $$index picks which add and remove event types are recognised.
 */
package unnamed;

import java.util.ArrayList;

public final class ListStateCollector implements FlowCollector {
    public final byte $$index;
    public final ArrayList $items;
    public final MutableState $hasItems;

    public ListStateCollector(ArrayList arrayList, MutableState mutableState, byte b) {
        this.$$index = b;
        this.$items = arrayList;
        this.$hasItems = mutableState;
    }

    /**
     * Add events are stored whole, while removal events remove the object they carry.
     * ArrayList.remove(Object) drops only the first equal element and ignores one that is not
     * present. hasItems is republished after every event, even one that changes nothing, and emit
     * never suspends.
     */
    @Override
    public final Object emit(Object obj, CoroutineContinuation coroutineContinuation) {
        switch (this.$$index) {
            case 0:
                StateEvent stateEvent = (StateEvent) obj;
                if (stateEvent instanceof StateHolderAdd) {
                    this.$items.add(stateEvent);
                } else if (stateEvent instanceof StateHolderWrapper) {
                    this.$items.remove(((StateHolderWrapper) stateEvent).holder);
                }
                this.$hasItems.setValue(Boolean.valueOf(!this.$items.isEmpty()));
                return Unit.INSTANCE;
            case 1:
                StateEvent stateEvent2 = (StateEvent) obj;
                if (stateEvent2 instanceof SignerAdded) {
                    this.$items.add(stateEvent2);
                } else if (stateEvent2 instanceof SignerRemoved) {
                    this.$items.remove(((SignerRemoved) stateEvent2).handle);
                }
                this.$hasItems.setValue(Boolean.valueOf(!this.$items.isEmpty()));
                return Unit.INSTANCE;
            default:
                StateEvent stateEvent3 = (StateEvent) obj;
                if (stateEvent3 instanceof StateAdded) {
                    this.$items.add(stateEvent3);
                } else if (stateEvent3 instanceof StateRemoved) {
                    this.$items.remove(((StateRemoved) stateEvent3).handle);
                } else if (stateEvent3 instanceof PreloadRequest) {
                    this.$items.remove(((PreloadRequest) stateEvent3).key);
                }
                this.$hasItems.setValue(Boolean.valueOf(!this.$items.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
