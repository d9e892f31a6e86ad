/*
 * Runnable that reports a slot's state through target's callback. It reads the mode byte of slot
 * index and takes an event time from a0(). It then sends event 1033 with a MultiRoleHandler built
 * from those values and enabled.
 */
package unnamed;

public final class RequestSender implements Runnable {
    public final zw2 target;
    public final int index;
    public final boolean enabled;

    public RequestSender(zw2 target, int index, boolean enabled) {
        this.target = target;
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        zw2 target = this.target;
        Callback callback = target.J;
        ee8[] slots = target.n;
        int index = this.index;
        byte mode = slots[index].a.o;
        ug eventTime = callback.a0();
        callback.b0(eventTime, 1033, new MultiRoleHandler(eventTime, index, mode, enabled));
    }
}
