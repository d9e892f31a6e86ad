/*
 * Exposes a single BaseRenderer to callers through getProvider.
 */
package unnamed;

public interface ContextProvider {
    BaseRenderer getProvider();
}
