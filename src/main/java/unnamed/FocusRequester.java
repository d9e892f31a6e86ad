/*
 * Asks the node tree to focus a focusable node under each node this requester is attached to. The
 * Default and Cancel sentinels are refused with a reported error, and an empty children list only
 * prints a warning, so none of these cases throws. For each child the tree is walked depth-first
 * on an explicit stack, and the walk for that child stops at the first FocusNode whose
 * traverseFocus returns true.
 */
package unnamed;

public final class FocusRequester {

    /**
     * These sentinels are matched by identity in requestFocus.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();

    /**
     * Holds the nodes that registered this requester; requestFocus reads only the first size
     * entries of content.
     */
    public final NodeVector children = new NodeVector(0, new ChildNode[16]);

    public static void requestFocus(FocusRequester focusRequester) {
        if (focusRequester == Default) {
            CoroutineErrors.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (focusRequester == Cancel) {
            CoroutineErrors.report("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        NodeVector vector = focusRequester.children;
        int size = vector.size;
        if (size == 0) {
            System.out.println((Object) ("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"));
            return;
        }
        Object[] objArr = vector.content;
        for (int i = 0; i < size; i++) {
            ChildNode child = (ChildNode) objArr[i];
            // An unattached child is only logged, and the walk still runs over it.
            if (!((DragStateBase) child).node.isAttached) {
                Logger2.warn("visitChildren called on an unattached node");
            }
            NodeVector nodeVector = new NodeVector(0, new DragStateBase[16]);
            DragStateBase dragStateBase = ((DragStateBase) child).node;
            DragStateBase dragStateBase2 = dragStateBase.next;
            // The walk starts from the child's next node when there is one, and otherwise from its
            // child nodes.
            if (dragStateBase2 == null) {
                ListClearer.addChildNodes(nodeVector, dragStateBase);
            } else {
                nodeVector.add(dragStateBase2);
            }
            traverse:
            while (nodeVector.size != 0) {
                DragStateBase node2 = (DragStateBase) nodeVector.removeAt(nodeVector.size - 1);
                // When the aggregate kind bits lack 1024, only the node's children are pushed.
                // When they have it, the next chain is searched instead and the node is not
                // descended.
                if ((node2.aggregateKindSet & 1024) == 0) {
                    ListClearer.addChildNodes(nodeVector, node2);
                    continue;
                }
                // Only the first node in the chain whose own kind bits include 1024 is handled;
                // the break after the inner loop skips the rest of the chain.
                for (; node2 != null; node2 = node2.next) {
                    if ((node2.kindSet & 1024) != 0) {
                        NodeVector focusableChildren = null;
                        while (node2 != null) {
                            if (node2 instanceof FocusNode) {
                                if (((FocusNode) node2).traverseFocus(7)) {
                                    // break traverse ends the stack walk for this child only; the
                                    // outer for then moves on to the next child.
                                    break traverse;
                                }
                            } else if ((node2.kindSet & 1024) != 0 && (node2 instanceof BaseFragment)) {
                                // Counts the BaseFragment's delegates that carry the bit. With
                                // one, node2 becomes it; with more, all of them are stacked in
                                // focusableChildren and taken from the last entry.
                                int i2 = 0;
                                for (DragStateBase next = ((BaseFragment) node2).firstChild; next != null; next = next.next) {
                                    if ((next.kindSet & 1024) != 0) {
                                        if (++i2 == 1) {
                                            node2 = next;
                                        } else {
                                            if (focusableChildren == null) {
                                                focusableChildren = new NodeVector(0, new DragStateBase[16]);
                                            }
                                            if (node2 != null) {
                                                focusableChildren.add(node2);
                                                node2 = null;
                                            }
                                            focusableChildren.add(next);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            node2 = ListClearer.popLast(focusableChildren);
                        }
                        break;
                    }
                }
            }
        }
    }
}
