/*
 * Player listener that drains the owner's queue in two cases: when m reports the flag true with
 * code 1 and the owner's q0 check passes, and when x receives an error whose code n is 1002.
 */
package unnamed;

public final class DisconnectListener implements rm7 {
    public final PlayerHolder owner;

    public DisconnectListener(PlayerHolder playerHolder) {
        this.owner = playerHolder;
    }

    @Override
    public final void m(int i, boolean z) {
        if (z && i == 1) {
            PlayerControl playerControl = this.owner;
            if (playerControl.q0()) {
                AppUtils.drainQueue(playerControl);
            }
        }
    }

    @Override
    public final void x(am7 error) {
        // Throws on a null error before its code is read.
        error.getClass();
        if (error.n == 1002) {
            AppUtils.drainQueue(this.owner);
        }
    }
}
