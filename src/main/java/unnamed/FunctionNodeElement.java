/*
 * Creates a FunctionNode that carries the function, and on rebind swaps the function into the
 * existing node instead of making a new one. Two elements are equal only when they hold the very
 * same function reference.
 */
package unnamed;

final class FunctionNodeElement extends AbstractViewStateBinder {
    public final Function1 function;

    public FunctionNodeElement(Function1 function) {
        this.function = function;
    }

    @Override
    public final DragStateBase createViewState() {
        FunctionNode node = new FunctionNode();
        node.function = function;
        return node;
    }

    @Override
    public final void bindViewState(DragStateBase node) {
        ((FunctionNode) node).function = function;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FunctionNodeElement)) return false;

        FunctionNodeElement that = (FunctionNodeElement) o;

        return function == that.function;
    }

    @Override
    public final int hashCode() {
        // Identical references give identical hash codes, which keeps hashCode consistent with
        // equals.
        return function.hashCode();
    }
}
