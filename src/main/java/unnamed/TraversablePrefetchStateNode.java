/*
 * Node holding a mutable prefetchState handle; getNodeName returns a fixed qualified name string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends DragStateBase implements TraversalKeyNode {

    public PrefetchStateHandle prefetchState;

    @Override
    public final Object getNodeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
