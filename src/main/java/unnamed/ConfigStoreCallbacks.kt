/*
 * Suspending callbacks over ConfigStore2 (the files call them SuspendFunction3, the name of the
 * Function3 that a two-argument suspend function compiles to), picked by kind:
 * - 0: the sync scheduler's write: handed (config submitted, config written before), writes the
 *   store's current config to its file (the newest state, never older than the one submitted);
 * - 1: the blocked listener: handed (previous config, current config), marks the spellings of the
 *   people the previous config blocked and the current one no longer does as pending, then has the
 *   store scrub the people no longer blocked from its set-aside config copies.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigStoreCallbacks(
    private val store: ConfigStore2,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind.toInt()) {
            0 -> withContext(Dispatchers.IO) { store.persistConfig() }
            else -> {
                val previous = first as HavenConfig
                val current = second as HavenConfig
                val stillBlocked = AliasMigration.aliases(current).values.toSet()
                store.pendingScrubNpubs =
                    AliasMigration.aliases(previous).filterValues { it !in stillBlocked }.keys
                withContext(Dispatchers.IO) { store.scrubBlockedFromBackups(current) }
            }
        }
        return Unit
    }
}
