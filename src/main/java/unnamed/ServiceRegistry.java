/*
 * Looks up a ServiceProvider by service class, or checks whether one exists.
 */
package unnamed;

public interface ServiceRegistry {
    ServiceProvider getProvider(Class serviceType);

    boolean hasProvider(Class serviceType);
}
