/*
 * The store of profile engagement ledgers (ComponentFactory 84 builds it from the config store,
 * the Nostr service and the Context): the ledgers by profile in ledgerState, read once from
 * engagement_ledgers.json in the files dir. BackgroundTaskLambda's default case does that first
 * read under lock, with loaded set before it so a missing or unreadable file is not retried, and
 * merges what it read under the ledgers already in the state.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class SearchHistory(
    @JvmField val configStore: ConfigStore2,
    @JvmField val nostrService: NostrService,
    @JvmField val context: Context,
) {
    /** Reads the ledger file; fields it does not know are skipped. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The ledgers by profile key. */
    @JvmField
    val ledgerState = MutableStateFlow<Map<String, Any>>(emptyMap())

    /** True once the ledger file has been read (or found missing or unreadable). */
    @JvmField
    @Volatile
    var loaded: Boolean = false

    /** Guards the first read. */
    @JvmField
    val lock = Any()
}
