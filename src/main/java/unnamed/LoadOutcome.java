/*
 * Pairs a present flag with an optional error. ABSENT and PRESENT are shared instances without an
 * error, and both are left null when j3.q is set at class load.
 */
package unnamed;

public final class LoadOutcome {
    public static LoadOutcome ABSENT;
    public static LoadOutcome PRESENT;
    public final boolean present;
    public final Throwable error;

    public LoadOutcome(Throwable error, boolean present) {
        this.present = present;
        this.error = error;
    }

    static {
        if (j3.q) {
            ABSENT = null;
            PRESENT = null;
        } else {
            ABSENT = new LoadOutcome(null, false);
            PRESENT = new LoadOutcome(null, true);
        }
    }
}
