/*
 * Callback that writes a stored long into the session player of a LayoutOwner when a result
 * arrives; the ControllerInfo2 argument is never read. ensureSession always runs before the player
 * field is used.
 */
package unnamed;

public final class ValueWriteAction implements ResultCallback2 {
    public final byte mode;
    public final LayoutOwner target;
    public final long value;

    public ValueWriteAction(LayoutOwner layoutOwner, long value, byte mode) {
        this.mode = mode;
        this.target = layoutOwner;
        this.value = value;
    }

    @Override
    public final void onResult(ControllerInfo2 controllerInfo) {
        byte mode = this.mode;
        long value = this.value;
        LayoutOwner layoutOwner = this.target;
        // Mode 0 narrows the value to int before calling F, which drops the high 32 bits. Any
        // other mode passes the full long to A.
        switch (mode) {
            case 0: {
                s26 session = layoutOwner.session;
                session.ensureSession();
                session.player.F((int) value);
                return;
            }
            default: {
                s26 session = layoutOwner.session;
                session.ensureSession();
                session.player.A(value);
                return;
            }
        }
    }
}
