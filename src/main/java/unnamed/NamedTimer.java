/*
 * Base for a named timer whose name is also its string form; timestamp starts at -1 and owner is
 * set outside the constructor.
 */
package unnamed;

public abstract class NamedTimer {
    public final String name;
    public final boolean enabled;
    public long timestamp;
    public TimerQueue owner;

    public abstract long getPriority();

    @Override
    public final String toString() {
        return this.name;
    }

    public NamedTimer(String name, boolean isDaemon) {
        name.getClass();
        this.name = name;
        // The isDaemon argument is stored as enabled.
        this.enabled = isDaemon;
        this.timestamp = -1L;
    }
}
