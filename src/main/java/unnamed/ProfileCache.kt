/*
 * The vault news per account that the service graph hands out (ComponentFactory: context, config
 * store and the feed repository's lazy provider). No file held it; it is written from its callers:
 * VaultActivityRepository reads relayFlow (the unseen activity count per account, by lowercase hex
 * pubkey) and, when an account's activity is marked seen, emits the map without that account.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfileCache(
    val context: Context,
    val configStore: ConfigStore2,
    val feedRepository: dagger.Lazy<FeedRepository>,
) {
    private val unseen = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** Unseen activity per account (lowercase hex pubkey to count). */
    val relayFlow: StateFlow<Map<String, Int>> = unseen.asStateFlow()

    /** Replaces the per-account map with [transform] of it, atomically. */
    fun emit(transform: (Map<String, Int>) -> Map<String, Int>) {
        unseen.update(transform)
    }
}
