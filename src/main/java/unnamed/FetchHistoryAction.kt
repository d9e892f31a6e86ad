/*
 * The IO block of a wallet history load: asks the wallet for [limit] transactions from [offset]
 * (NIP-47 list_transactions) and returns them newest first, as the wallet sends them.
 */
package unnamed

import com.jaldafen.service.NwcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class FetchHistoryAction(
    private val wallet: NwcClient?,
    private val limit: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> List<WalletTransaction> {

    override suspend fun invoke(scope: CoroutineScope): List<WalletTransaction> {
        val client = wallet ?: throw NwcException("No wallet connected")
        val request = buildJsonObject {
            put("method", "list_transactions")
            putJsonObject("params") {
                put("limit", limit)
                put("offset", offset)
            }
        }
        val response = client.sendRequest(request.toString(), 30_000L)
        response.error?.let { throw NwcException(it.message ?: it.code ?: "Wallet error", it.code) }
        val items = response.result?.get("transactions") as? JsonArray ?: return emptyList()
        return items.mapNotNull { (it as? JsonObject)?.let(WalletTransaction::fromJson) }
    }
}
