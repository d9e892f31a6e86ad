/*
 * The state of one relay in the setup wizard's import check (ComposeUtils3.RelayRow and
 * ImportRelaysScreen): still checking (e98), ready (i98), slow (k98), not answering (h98),
 * keeps no notes (j98) or needs sign-in (g98). The last three are skipped by the import.
 */
package unnamed;

public abstract class l98 {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
