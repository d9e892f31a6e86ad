/*
 * Runnable that forwards the enabled and stayAwake flags to the lock manager held by a Manager
 * target. Kind 0 treats it as a wake-lock manager and any other kind as a Wi-Fi lock manager. Both
 * flags are captured when the runnable is built, so running it later applies those values.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {

    public final byte kind;

    public final Object target;
    public final boolean enabled;
    public final boolean stayAwake;

    public DeferredActionRunnable(byte kind, Object target, boolean enabled, boolean stayAwake) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WakeLockManager) ((Manager) this.target).lockManager).update(this.enabled, this.stayAwake);
                return;
            default:
                ((WifiLockManager) ((Manager) this.target).lockManager).update(this.enabled, this.stayAwake);
                return;
        }
    }
}
