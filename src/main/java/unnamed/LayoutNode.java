/*
 * Declares a layout node's parent link, depth, measurer and node chain, plus calls to detach,
 * refresh, request layout and set a listener.
 */
package unnamed;

public interface LayoutNode extends IntrinsicMeasureScope {
    void detach();

    void refresh();

    NodeChain getNode();

    LayoutMeasurer getMeasurer();

    LayoutNode getParent();

    int getDepth();

    void requestLayout();

    void setListener(LambdaDispatch2 listener);
}
