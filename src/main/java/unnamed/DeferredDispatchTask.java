/*
 * Runnable that defers one call on owner. When run, it wraps id, callback and notifyAfter in a
 * CommandForwarder for the same owner, then hands that forwarder and the stored controller to
 * owner.J. Nothing happens until run() is invoked.
 */
package unnamed;

public final class DeferredDispatchTask implements Runnable {
        public final LayoutOwner owner;
        public final ControllerInfo controller;
        public final int id;
        public final ResultCallback2 callback;
        public final boolean notifyAfter;

        public DeferredDispatchTask(LayoutOwner owner, ControllerInfo controller, int id, ResultCallback2 callback, boolean notifyAfter) {
            this.owner = owner;
            this.controller = controller;
            this.id = id;
            this.callback = callback;
            this.notifyAfter = notifyAfter;
        }

        @Override
        public final void run() {
            LayoutOwner owner;
            CommandForwarder forwarder = new CommandForwarder(owner = this.owner, id, callback, notifyAfter);
            owner.J(controller, forwarder);
        }
    }
