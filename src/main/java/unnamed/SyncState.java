/*
 * Mutable counter with started and finished flags; both constructors keep the defaults.
 */
package unnamed;

public final class SyncState {
    public int count = 0;
    public boolean started = false;
    public boolean finished = false;

    public SyncState() {
    }

    /**
     * The int argument is ignored.
     */
    public SyncState(int i) {
    }
}
