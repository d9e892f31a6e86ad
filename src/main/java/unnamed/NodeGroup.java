/*
 * Keeps up to a growing list of nodes, starting with room for 16, plus a pool of size 10; it sends
 * an event to every node and later drops nodes that no longer track any pointers.
 */
package unnamed;

public class NodeGroup {
    public final NodeList nodes = new NodeList(0, new Node[16]);
    public final NodePool pool = new NodePool(10);

    // Every node gets the event; the result tells whether any of them handled it.
    public boolean handleAll(NodeEvent nodeEvent, PointerInputHandle pointerInputHandle, NodeOwner nodeOwner, boolean z) {
        boolean z2 = false;
        Object[] objArr = this.nodes.items;
        int size = this.nodes.size;
        for (int i = 0; i < size; i++) {
            // dispatch comes before the ||, so it runs on every node even after one has returned
            // true.
            z2 = ((Node) objArr[i]).dispatch(nodeEvent, pointerInputHandle, nodeOwner, z) || z2;
        }
        return z2;
    }

    public void removeIdle(NodeOwner nodeOwner) {
        NodeList nodeList = this.nodes;
        // The list is walked from the end so removeAt does not shift items that have not been
        // checked yet.
        for (int i = nodeList.size - 1; -1 < i; i--) {
            if (((Node) nodeList.items[i]).pointers.size == 0) {
                nodeList.removeAt(i);
            }
        }
    }
}
