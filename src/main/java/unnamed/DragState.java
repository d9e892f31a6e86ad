/*
 * Holds three observable boolean flags, all starting false, and adapts a drag callback. a() reads
 * expanded, d forwards a velocity to onDrag and returns its Number result as a float, and e runs a
 * coroutine block built from this object.
 */
package unnamed;

public final class DragState implements bo8 {
    public final ov3 onDrag;
    public final a72 scrollHelper;
    public final ln6 mutex;
    public final ve7 expanded;
    public final ve7 visible;
    public final ve7 pressed;

    public DragState(final ov3 onDrag) {
        this.onDrag = onDrag;
        this.scrollHelper = new a72(this);
        this.mutex = new ln6();
        Boolean initial = Boolean.FALSE;
        this.expanded = ld3.L(initial);
        this.visible = ld3.L(initial);
        this.pressed = ld3.L(initial);
    }

    @Override
    public final boolean a() {
        return (Boolean) expanded.getValue();
    }

    @Override
    public final float d(float velocity) {
        return ((Number) onDrag.invoke(velocity)).floatValue();
    }

    @Override
    public final Object e(gn6 relayClient, cw3 function2, hi1 continuation) {
        Object result = oda.v(new CoroutineTaskContinuation(this, relayClient, function2, null, (byte) 26),
            continuation
        );
        // A suspended call hands the COROUTINE_SUSPENDED marker back unchanged; any completed
        // result is replaced by j8a.a.
        return result == yk1.COROUTINE_SUSPENDED ? result : j8a.a;
    }
}
