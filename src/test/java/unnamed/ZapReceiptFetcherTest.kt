/*
 * Checks that ZapReceiptFetcher.parseZapReceipt returns null for a receipt that fails any of its
 * gates: the wrong kind, a missing bolt11 tag, a missing description tag, or invalid signatures.
 * The fetcher comes from the app's service registry once an image loader is provided. The receipt
 * helper builds each candidate from fixed hex fields, so only the kind and tags vary.
 */
package unnamed

import coil.ImageLoader
import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZapReceiptFetcherTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    private fun receipt(kind: Int, tags: String): JsonObject = Json.parseToJsonElement(
        """{"id":"${"1".repeat(64)}","pubkey":"${"2".repeat(64)}","created_at":1700000000,"kind":$kind,"tags":$tags,"content":"","sig":"${"3".repeat(128)}"}""",
    ).jsonObject

    @Test
    fun aReceiptFailingTheKindTagOrSignatureGateGivesNothing() {
        // Built by the start's service graph (ComponentFactory kind 66); the feed takes a plain image loader here.
        app.serviceRegistry.imageLoader = javax.inject.Provider { ImageLoader.Builder(app).build() }
        // The cast ties the test to the concrete class behind the registry's provider.
        val fetcher = app.serviceRegistry.zapReceiptFetcher.get() as ZapReceiptFetcher
        // The request's quotes are escaped so it can sit as a JSON string inside the description
        // tag.
        val request = """{\"id\":\"${"4".repeat(64)}\",\"pubkey\":\"${"5".repeat(64)}\",\"created_at\":1700000000,\"kind\":9734,\"tags\":[[\"p\",\"${"6".repeat(64)}\"]],\"content\":\"\",\"sig\":\"${"7".repeat(128)}\"}"""
        val allTags = """[["bolt11","lnbc10n1abc"],["description","$request"],["p","${"6".repeat(64)}"]]"""
        runBlocking {
            // Kind 1 with every tag present is refused on its kind alone.
            assertNull(fetcher.parseZapReceipt(receipt(1, allTags)))
            // This receipt and the next each lack one of bolt11 or description.
            assertNull(fetcher.parseZapReceipt(receipt(9735, """[["description","$request"]]""")))
            assertNull(fetcher.parseZapReceipt(receipt(9735, """[["bolt11","lnbc10n1abc"]]""")))
            // Right shape, but neither the receipt nor its request carries a valid signature.
            assertNull(fetcher.parseZapReceipt(receipt(9735, allTags)))
        }
    }
}
