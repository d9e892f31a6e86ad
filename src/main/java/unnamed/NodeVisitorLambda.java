package unnamed;

/**
 * Node visitor with two modes selected by caseIndex. Mode 0 pushes this node's resolved key down
 * to a visited node, refreshes that node only if its current key differs, and then skips the rest
 * of that subtree. The other mode copies the visited node's resolved key into this node's current
 * key and returns false.
 */
public final class NodeVisitorLambda implements Lambda1 {
    public final byte caseIndex;

    public final TraversalNode node;

    public NodeVisitorLambda(TraversalNode node, byte b) {
        this.caseIndex = b;
        this.node = node;
    }

    @Override
    public final Object invoke(Object target) {
        byte b = this.caseIndex;
        TraversalNode node = this.node;
        NodeRef visited = (NodeRef) target;
        switch (b) {
            case 0: {
                visited.getClass();
                TraversalNode sk2 = (TraversalNode) visited;
                TraversalKey tv = node.resolved;
                // The equality check avoids a refresh when the key is already up to date.
                if (!ObjectChecks.equal(sk2.current, tv)) {
                    sk2.current = tv;
                    sk2.refresh();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            default: {
                visited.getClass();
                node.current = ((TraversalNode) visited).resolved;
                // Returning false tells the traversal to stop after the first node visited.
                return Boolean.FALSE;
            }
        }
    }
}
