/*
 * Mutable counter with started and finished flags; both constructors keep the defaults.
 */
package unnamed;

public final class RunCounter {
    public int count = 0;
    public boolean started = false;
    public boolean finished = false;

    public RunCounter() {
    }

    /**
     * The int argument is ignored.
     */
    public RunCounter(int i) {
    }
}
