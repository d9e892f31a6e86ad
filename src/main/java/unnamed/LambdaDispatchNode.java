/*
 * Node that holds a LambdaDispatch2 state; every instance reports TraverseKey.INSTANCE as its
 * traversal key.
 */
package unnamed;

public final class LambdaDispatchNode extends DragStateBase implements KeyedTraversable {
    public LambdaDispatch2 state;

    @Override
    public final Object getValue() {
        return TraverseKey.INSTANCE;
    }
}
