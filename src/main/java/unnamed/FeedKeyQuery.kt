/*
 * The feed dashboard's query for what came to the account (FeedDashboardLoader, kind 0): the zap
 * receipts (kind 9735) that name the account's key in a "p" tag since the window's start, asked of
 * the Haven relays (the own relay and local inbox first, then the read relays), through
 * FeedDashboardViewModel.fetchFeed. FeedDashboardLoader2 awaits them as the zaps, whose sats the
 * snapshot counts. No file held it; it is written from that caller, and kind 0 is the only kind a
 * file makes. The key is the one the load is for (NostrService.resolveActiveNpub): hex, or an npub
 * that is decoded first; a key that is neither gives no query. The limit of 500 is my reading.
 */
package unnamed

import com.jaldafen.data.model.DashboardEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FeedKeyQuery(
    private val accountKey: String,
    private val viewModel: FeedDashboardViewModel,
    private val since: Long,
    private val relays: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<DashboardEvent> {

    override suspend fun invoke(scope: CoroutineScope): List<DashboardEvent> {
        check(kind == 0) { "FeedKeyQuery kind $kind is made by no file" }
        val hex = if (accountKey.startsWith("npub1")) NostrService.decodeNpub(accountKey) else accountKey
        if (hex == null || !HEX_KEY.matches(hex)) return emptyList()
        // For key "ab..", since 100: {"kinds":[9735],"#p":["ab.."],"since":100,"limit":500}.
        val filter = """{"kinds":[9735],"#p":["$hex"],"since":$since,"limit":500}"""
        return viewModel.fetchFeed(listOf(filter), relays)
    }

    private companion object {
        val HEX_KEY = Regex("^[0-9a-f]{64}$")
    }
}
