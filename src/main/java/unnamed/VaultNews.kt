/*
 * The relay service's vault news (RelayForegroundService.vaultNews): which new events of the
 * account's activity are proposed as news, whether the vault activity screen is there to judge
 * them, and the local store's answer to the activity filters. No file held it; it is written from
 * its callers: VaultActivityRepository (setJudged while it lives, query, proposed, settle), the
 * vault screens (viewed, when a mode's tab was looked at) and the account switch (switchAccount).
 */
package unnamed

import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.VaultStoreRead
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class VaultNews {

    /** True while the vault activity screen's repository lives and settles the proposed news itself. */
    @Volatile
    var judged: Boolean = false
        private set

    private val proposedIds = LinkedHashSet<String>()

    private val _news = MutableStateFlow<Set<String>>(emptySet())
    /** Ids that a settle judged to be news for the account, until their mode is viewed. */
    val news: StateFlow<Set<String>> = _news.asStateFlow()

    private val _viewedModes = MutableStateFlow<Set<VaultMode>>(emptySet())
    /** The vault modes looked at since the last account switch. */
    val viewedModes: StateFlow<Set<VaultMode>> = _viewedModes.asStateFlow()

    /** The account whose news this holds ("" until a switch names one). */
    @Volatile
    var account: String = ""
        private set

    fun setJudged(judged: Boolean) {
        this.judged = judged
    }

    /** Proposes event ids as news; a later settle judges them. */
    fun propose(ids: Collection<String>) {
        synchronized(proposedIds) { proposedIds.addAll(ids) }
    }

    /** A copy of the ids proposed and not settled yet. */
    fun proposed(): Set<String> = synchronized(proposedIds) { LinkedHashSet(proposedIds) }

    /**
     * Settles the proposed ids in [landed] for the account [own]: each is taken off the proposals,
     * and the ones [isNews] accepts become news.
     */
    fun settle(landed: Set<String>, own: String, isNews: (String) -> Boolean) {
        if (landed.isEmpty()) return
        synchronized(proposedIds) { proposedIds.removeAll(landed) }
        if (own.isEmpty()) return
        val accepted = landed.filter(isNews)
        if (accepted.isNotEmpty()) _news.value = _news.value + accepted
    }

    /** The user looked at [mode]: its news is seen. */
    fun viewed(mode: VaultMode) {
        _viewedModes.value = _viewedModes.value + mode
        _news.value = emptySet()
    }

    /** Another account is active: the proposals, the news and the viewed modes start over. */
    fun switchAccount(account: String) {
        this.account = account
        synchronized(proposedIds) { proposedIds.clear() }
        _news.value = emptySet()
        _viewedModes.value = emptySet()
    }

    /**
     * The local store's events for [filters] (NIP-01 filter objects), or null when the store
     * can't answer (VaultStoreRead: no local relay runs here, or it didn't answer in time).
     */
    suspend fun query(filters: List<String>): List<NostrEvent>? {
        val objects = withContext(Dispatchers.IO) { VaultStoreRead.query(filters) } ?: return null
        return objects.mapNotNull { obj ->
            runCatching { VaultStoreRead.json.decodeFromJsonElement(NostrEvent.serializer(), obj) }.getOrNull()
        }
    }
}
