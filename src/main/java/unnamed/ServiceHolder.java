/*
 * Immutable wrapper around a single yi1 reference.
 */
package unnamed;

public final class ServiceHolder {
    public final yi1 service;

    public ServiceHolder(yi1 service) {
        this.service = service;
    }
}
