/*
 * Forwards a SessionController's data to listeners: its pending payload as state, or a result
 * tagged with its key and the wrapped callback.
 */
package unnamed;

public final class Binding implements ListenerHandler, ListenerAction {

    public final SessionController controller;

    public Binding(SessionController controller) {
        this.controller = controller;
    }

    /**
     * Assumes the holder's value is a PendingState; any other value makes the cast fail.
     */
    @Override
    public void invoke(Object listener) {
        ((SessionListener) listener).onState(((PendingState) this.controller.holder.value).payload);
    }

    @Override
    public void handle(Object listener, ResultCallback callback) {
        ((SessionListener) listener).onResult(this.controller.key, new ValueWrapper2(callback));
    }
}
