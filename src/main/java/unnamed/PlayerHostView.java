/*
 * On attach, builds a LinkedNode wrapping an EventUpdate over this view and its source, delegates
 * to it, and keeps it in controller. On detach, undelegates that same node, so onAttach must run
 * before onDetach.
 */
package unnamed;

public final class PlayerHostView extends BaseFragment {
    public Function1 viewFactory;
    public NodeSource source;
    public LinkedNode controller;

    @Override
    public final void onDetach() {
        LinkedNode node = this.controller;
        undelegate(node);
    }

    @Override
    public final void onAttach() {
        LinkedNode node = new LinkedNode(new EventUpdate(new DispatchLambda4(this, (byte) 8), this.source, (byte) 2), 1);
        delegate(node);
        this.controller = node;
    }
}
