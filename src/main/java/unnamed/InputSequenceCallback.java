/*
 * Handles an action by putting the host's input sequence into mode 2 and then applying option 22,
 * ignoring source and context.
 */
package unnamed;

public final class InputSequenceCallback implements ActionHandler {
    public final InputHost host;

    public InputSequenceCallback(InputHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAction(ActionSource source, ActionContext context) {
        InputSequence sequence = this.host.state.sequence;
        sequence.applyMode(2);
        sequence.applyOption(22);
    }
}
