/*
 * Hilt entry point through which TrustPathView reaches the trust graph resolver and the Nostr
 * service outside injection: the app's singleton component (ServiceRegistry2) implements it, and
 * callers cast the entry point to that component to read its providers.
 */
package unnamed;

public interface TrustPathEntryPoint {
}
