/*
 * Singleton event source whose availability check always returns true, from a statically set flag.
 */
package unnamed;

public final class AlwaysEnabled implements EventSource {

    public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();
    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }

    @Override
    public final boolean isAvailable() {
        return ENABLED;
    }
}
