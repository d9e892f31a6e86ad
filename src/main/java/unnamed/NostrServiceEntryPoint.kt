/*
 * Hilt entry point through which a composable (ArticleCard) reaches the Nostr service outside
 * injection: the app's singleton component (ServiceRegistry2) implements it.
 */
package unnamed

interface NostrServiceEntryPoint {
    /** The relay hub. */
    fun nostrService(): NostrService
}
