/*
 * Default binder: each createViewState call returns a fresh DragStateImpl.
 */
package unnamed;

public abstract class AbstractViewStateBinder implements ViewStateBinder {
    public DragStateBase createViewState() {
        return new DragStateImpl();
    }

    /**
     * A null argument passes the cast; anything else that is not a BoundDragState throws
     * ClassCastException.
     */
    public void bindViewState(DragStateBase dragStateBase) {
        // Only checks the state's type.
        BoundDragState boundState = (BoundDragState) dragStateBase;
    }
}
