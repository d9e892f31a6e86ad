/*
 * The app's zap client (ComponentFactory case 58): sendZap pays a NIP-57 zap to a pubkey, for a
 * note (e tag) or an addressable event (a tag). It resolves the recipient's lightning address
 * (lud16) from its profile, waiting a few seconds for a profile not yet
 * loaded, reads the LNURL-pay service, signs the kind-9734 zap request, asks the service's
 * callback for the invoice and pays it through the NWC wallet set in the config (nwcURI). The
 * outcome is a kotlin Result; a failure before any payment went out is one of the Zap*Exception
 * classes, a wallet failure a PaymentFailedException. LnurlPayContinuation is the frame of sendZap.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.LNURLPayResponse
import com.jaldafen.service.NwcClient
import com.jaldafen.service.PaymentClient
import com.jaldafen.service.RelayClientHolder
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class FileProviderRef(
    private val nostrService: NostrService,
    private val relayClientHolder: RelayClientHolder,
    private val configStore: ConfigStore2,
    private val feedRepository: FeedRepository,
    private val toastManager: ToastManager,
) {
    /**
     * Zaps [sats] sats to [pubkey] for the note [eventId] (none when blank) or the event at
     * [coordinate], with [comment] as the zap request's content. The zap request names [relays]
     * for the receipt, or the account's public relays when null. Its JVM name is kept plain (a
     * Result return mangles it) so that its Java frame, LnurlPayContinuation, can re-enter it.
     */
    @JvmName("sendZap")
    suspend fun sendZap(
        eventId: String,
        pubkey: String,
        sats: Int,
        comment: String,
        coordinate: String?,
        relays: List<String>?,
    ): Result<Any?> = try {
        Result.success(zap(eventId, pubkey, sats, comment, coordinate, relays))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun zap(
        eventId: String,
        pubkey: String,
        sats: Int,
        comment: String,
        coordinate: String?,
        relays: List<String>?,
    ): String? {
        val config: HavenConfig = configStore.configFlow.value
        val nwcURI = config.nwcURI?.takeIf { it.isNotBlank() } ?: throw ZapNoWalletException("No wallet connected")
        val wallet = walletFor(nwcURI) ?: throw ZapNoWalletException("The wallet connection can't be read")

        // The recipient's profile: asked of the relays and waited for up to 5 s when not yet held.
        var profile = profileOf(pubkey)
        if (profile == null || lightningAddress(profile) == null) {
            nostrService.queueProfiles(listOf(pubkey), false)
            val deadline = System.currentTimeMillis() + 5_000L
            while (System.currentTimeMillis() < deadline) {
                delay(500L)
                profile = profileOf(pubkey)
                if (profile != null && lightningAddress(profile) != null) break
            }
        }
        val lnAddress = profile?.let { lightningAddress(it) } ?: throw ZapLnurlException("No lightning address")

        val parts = lnAddress.lowercase().split("@")
        if (parts.size != 2) throw ZapLnurlException("Invalid lightning address")
        val payUrl = "https://" + parts[1] + "/.well-known/lnurlp/" + URLEncoder.encode(parts[0], "UTF-8")
        val payResponse = fetchPayResponse(payUrl) ?: throw ZapLnurlException("The lightning address didn't answer")
        if (payResponse.allowsNostr != true || payResponse.nostrPubkey.isNullOrBlank()) {
            throw ZapRejectedException("The recipient's wallet doesn't accept zaps")
        }
        val amountMsat = sats.toLong() * 1000L
        if (amountMsat < payResponse.minSendable || amountMsat > payResponse.maxSendable) {
            throw ZapAmountException("Amount out of range (${payResponse.minSendable / 1000}-${payResponse.maxSendable / 1000} sats)")
        }

        // The kind-9734 zap request (NIP-57): p, e or a, amount in msats and relays.
        val relayList = relays ?: (RelayUtils2.filterPublicRelays(
            config.nostrURL, config.activeFeedRelays, emptyList<String>(), emptyList<String>(), emptyList<String>()
        ) as List<*>).filterIsInstance<String>()
        val tags = ArrayList<List<String>>()
        tags.add(listOf("p", pubkey))
        if (eventId.isNotBlank()) tags.add(listOf("e", eventId))
        if (!coordinate.isNullOrBlank()) tags.add(listOf("a", coordinate))
        tags.add(listOf("amount", amountMsat.toString()))
        tags.add(listOf("relays") + relayList)
        val event = nostrService.sendPostEvent(9734, comment.trim(), tags)
            ?: throw ZapRequestException("The zap request couldn't be signed")
        val zapRequest = LnurlNetworkClient.json.encodeToString(kotlinx.serialization.serializer<com.jaldafen.service.NostrEvent>(), event)

        val invoice = try {
            LnurlNetworkClient.fetchLnurlPayInvoice(payResponse.callback, amountMsat, null, zapRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ZapInvoiceException(e.message ?: "No invoice")
        }
        // An invoice for another amount is not paid.
        if (parseInvoiceAmountMillisats(invoice) != amountMsat) {
            throw ZapInvoiceException("The invoice is for a different amount")
        }

        return try {
            PaymentClient(wallet).pay(invoice).also {
                // Paid: the zap waits for its receipt in the background (ZapConfirmJob), keyed by the request's id.
                val sent = ZapRequest(event, relayList)
                feedRepository.pendingZaps[event.id] = sent
                feedRepository.scope.launch(Dispatchers.IO) { ZapConfirmJob(feedRepository, event.id, eventId, sats, pubkey, sent).run() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: NwcException) {
            // A wallet that answered with an error code sent nothing; without an answer the
            // payment may still go through.
            throw PaymentFailedException(e.message ?: "The wallet refused", e.code != null)
        }
    }

    private fun profileOf(pubkey: String): FeedProfile? =
        (nostrService.profiles.value as Map<*, *>)[pubkey] as? FeedProfile

    /**
     * The profile's lightning address (lud16); null when it has none. A lud06-only profile waits
     * for ChatUi's decodeLnurl (ChatUi.kt is not yet compiled).
     */
    private fun lightningAddress(profile: FeedProfile): String? =
        profile.lud16?.trim()?.takeIf { it.contains('@') }

    /** The LNURL-pay service's answer at [url]; null when it can't be read. */
    // LNURLPayResponse is Java: its serializer is the $serializer object (no Kotlin companion).
    @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
    private suspend fun fetchPayResponse(url: String): LNURLPayResponse? = withContext(Dispatchers.IO) {
        runCatching {
            LnurlNetworkClient.httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { reply ->
                val body = reply.body?.string() ?: return@use null
                if (!reply.isSuccessful || LnurlNetworkClient.parseError(body) != null) return@use null
                LnurlNetworkClient.json.decodeFromString(LNURLPayResponse.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<LNURLPayResponse>, body)
            }
        }.getOrNull()
    }

    companion object {
        /**
         * The NWC client for a `nostr+walletconnect://<wallet pubkey>?relay=..&secret=..` URI
         * (NIP-47): requests are signed and NIP-04 encrypted with the connection's secret.
         */
        @JvmStatic
        fun walletFor(uri: String): NwcClient? {
            val rest = uri.trim().substringAfter("://", "")
            val walletPubkey = rest.substringBefore('?').trim('/').takeIf { it.isNotEmpty() } ?: return null
            val params = rest.substringAfter('?', "").split('&').mapNotNull {
                val key = it.substringBefore('=', "")
                if (key.isEmpty()) null else key to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }.toMap()
            val relayUrl = params["relay"] ?: return null
            val secret = params["secret"] ?: return null
            return NwcClient(
                NwcConnectionData(relayUrl, secret, walletPubkey),
                { kind, content, tags ->
                    HavenBridge.getPublicKey(secret)?.let { ownPubkey ->
                        EventBuilder.signEvent(
                            EventBuilder.serializeEvent(ownPubkey, content, kind, System.currentTimeMillis() / 1000, EventBuilder.buildTags(kind, tags)),
                            secret,
                        )
                    }
                },
                { plaintext -> HavenBridge.encryptNIP04(plaintext, walletPubkey, secret) },
                { ciphertext -> HavenBridge.decryptNIP04(ciphertext, walletPubkey, secret) },
            )
        }
    }
}
