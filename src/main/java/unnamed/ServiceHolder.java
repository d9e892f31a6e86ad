/*
 * Immutable wrapper around a single StateStore reference (the preference store the fill-your-feed
 * meter writes its per-user "off" flag to).
 */
package unnamed;

public final class ServiceHolder {
    public final StateStore store;

    public ServiceHolder(StateStore store) {
        this.store = store;
    }
}
