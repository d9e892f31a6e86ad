/*
 * Wraps an AttachableNode view state and gives it a suspending attach. The first call creates a
 * load job and keeps it. If the node is attached at that moment, the call also registers a
 * RectNode for the node's index, flags the target's slot, and refreshes the RectManager. Every
 * call, first or later, then awaits that same job. The binder and the node point at each other
 * through createViewState and node.owner.
 */
package unnamed;

public final class AttachableGroupNode extends AbstractViewStateBinder {
    public AttachableNode node;
    public LoadJob job;

    @Override
    public final DragStateBase createViewState() {
        return new AttachableNode(this);
    }

    @Override
    public final void bindViewState(DragStateBase node) {
        // The cast is the only effect here, so binding a view state that is not an AttachableNode
        // throws ClassCastException.
        AttachableNode node2 = (AttachableNode) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    public final Object attach(ContinuationImpl2 completion) {
        LoadJob job2 = this.job;
        // The job is created only once per instance. If node is null or detached on this first
        // call, registration is skipped and never retried, because later calls find a job already
        // set.
        if (job2 == null) {
            job2 = DirectMessageRowKt.createLoadJob();
            this.job = job2;
            AttachableNode node = this.node;
            if (node != null && node.attached) {
                AttachableGroupNode attachableNode = node.owner;
                DispatchLambda dispatchLambda = new DispatchLambda(node, attachableNode, (byte) 11);
                Dimens dimens = ListClearer.requireDimens(node);
                int n = dimens.index;
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) ViewHolderLookup.find(dimens);
                RectManager contentInsetAnalyzer = androidViewHolder.getRectManager();
                ShapeDrawState shapeState = contentInsetAnalyzer.shapeState;
                shapeState.getClass();
                RectMap rectMap = (RectMap) shapeState.source;
                RectNode entry = new RectNode(shapeState, n, node, dispatchLambda);
                // With no chain at index n, the new entry becomes the head. Otherwise the loop
                // walks to the tail and appends, so entries sharing an index form a singly linked
                // list in insertion order.
                RectNode value = (RectNode) rectMap.get(n);
                if (value == null) {
                    rectMap.put(n, entry);
                    value = entry;
                }
                RectNode current = value;
                if (current != entry) {
                    while (true) {
                        RectNode next = current.next;
                        if (next == null) {
                            break;
                        } else {
                            current = next;
                        }
                    }
                    current.next = entry;
                }
                Dimens targetDimens = ListClearer.requireDimens(node.target);
                boolean noSlot = targetDimens.kind == -4;
                // A target whose kind is -4 skips the slot update; the rect manager is still
                // marked dirty and refreshed.
                if (!noSlot) {
                    SlotTable slotTableRecord = contentInsetAnalyzer.slotTable;
                    int n2 = contentInsetAnalyzer.findSlot(targetDimens);
                    long[] slots = (long[]) slotTableRecord.words;
                    // The flag word sits two positions after the index findSlot returns, and the
                    // mask keeps every other bit of it.
                    int n3 = n2 + 2;
                    // sets flag bits 63 and 60 of the slot word
                    slots[n3] = slots[n3] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                contentInsetAnalyzer.dirty = true;
                contentInsetAnalyzer.refresh();
                // Records the entry just registered on the node itself.
                node.pending = entry;
            }
        }
        Object result = job2.await(completion);
        // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result from the
        // job is discarded and Unit returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
