/*
 * Pays the revenue shares of a gated Nostr article by zaps and then fetches and caches the
 * article's decryption key. Paid state lives in one preferences file as two string sets:
 * "paid_shares_v1" is set before each zap, and "confirmed_shares_v1" is added after a zap
 * succeeds. syncPaidShares compares the two to release shares that were marked but never
 * confirmed. Keys are fetched with a NIP-98 signed HTTP request, and the encrypted reply is cached
 * in a second preferences file. Both files use keys scoped to the active account and the article
 * coordinate.
 */
package unnamed

import okhttp3.OkHttpClient

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GatedArticle
import com.jaldafen.data.model.NIP10Thread
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class GatedArticleService(
    context: Context,
    internal val relay: NostrService,
    internal val nostrSigner: ConfigStore2,
    /** The zap sender the service graph hands in (ComponentFactory case 59); sendZap pays one share. */
    internal val zapClient: FileProviderRef,
    private val scope: CoroutineScope
) {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so both files are readable only by this app.
     */
    private val keyPrefs: SharedPreferences = context.getSharedPreferences("gated_article_keys", 0)
    private val sharePrefs: SharedPreferences = context.getSharedPreferences("gated_article_paid_shares", 0)
    private val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(20L, TimeUnit.SECONDS)
            readTimeout(20L, TimeUnit.SECONDS)
        }.build()
    /**
     * Waits go through this lambda, so retries and polling all share one suspend delay.
     */
    private val delayer: suspend (Long) -> Unit = { delay(it) }
    private val mutex = Mutex()

    suspend fun launchUnlock(note: FeedNote, article: GatedArticle) {
        if (!article.isFanfares) throw NotFanfaresException
        if (!article.payableInApp) throw NotPayableException
        // The payment runs as a job of the service's scope; cancelling the caller stops the wait
        // but not that job.
        scope.launch { payShares(note, article) }.join()
    }

    suspend fun payShares(note: FeedNote, article: GatedArticle) {
        if (!article.isFanfares) throw NotFanfaresException
        if (!article.payableInApp) throw NotPayableException
        if (relay.resolveActiveNpub().isEmpty()) throw NoOwnerException
        val coordinate = NIP10Thread.coordinate(note.kind, note.pubkey, note.tags) ?: throw MissingCoordinateException

        val unpaid = unpaidShares(note, article)
        // Every recipient is checked before anything is sent, so a missing address fails the
        // unlock before any share is paid.
        unpaid.forEach { share ->
            if (!waitForLightningAddress(share.pubkey)) throw NoLightningAddressException
        }

        unpaid.forEach { share ->
            val shareKey = buildShareKey(note, share) ?: throw MissingCoordinateException

            // Marked as paid before zapping so a crash mid-payment never pays twice
            markSharePaid(shareKey, true)

            val result = try {
                // Each share is zapped as a separate payment. The article coordinate and receipt
                // relays go along with it.
                zapClient.sendZap(note.id, share.pubkey, share.sats, "Unlocked with Nostr Vault", coordinate, article.receiptRelays)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure<Any?>(e)
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                // Only failures that mean no sats left keep the share retryable; any other error
                // leaves it marked paid but unconfirmed.
                if (shouldReleaseShare(error)) markSharePaid(shareKey, false)
                throw error
            }

            val confirmed = sharePrefs.getStringSet("confirmed_shares_v1", null) ?: emptySet()
            // commit() writes synchronously, so the confirmation is on disk before the next share
            // is zapped.
            sharePrefs.edit().putStringSet("confirmed_shares_v1", (confirmed + shareKey).toMutableSet()).commit()
        }
    }

    suspend fun requestKeyWithRetry(note: FeedNote, article: GatedArticle): String {
        if (!article.isFanfares) throw NotFanfaresException
        var lastError: Exception = RetryExhaustedException

        // Each attempt waits for its delay first: the first fetch starts after 2 s, and all 14
        // attempts span 2+3+5+5+8+8+10+10+10+15×5 = 136 s.
        retryDelaysSeconds.forEach { delaySeconds ->
            delayer(delaySeconds * 1000L)
            try {
                return fetchDecryptionKey(note, article)
            } catch (e: CancellationException) {
                throw e
            } catch (e: RetryExhaustedException) {
                lastError = e
            } catch (e: Exception) {
                lastError = e
                // Client errors will not succeed on retry
                if (e is RetryableException && e.code < 500) throw e
            }
        }

        // When every attempt fails, the last error seen is thrown.
        throw lastError
    }

    suspend fun requestKeyFromServer(note: FeedNote, article: GatedArticle, coordinate: String): String {
        if (!article.isFanfares) throw NotFanfaresException

        val share = article.shares.firstOrNull { it.pubkey == note.pubkey }
        // The relay hint comes from the share whose pubkey is the note author, or else from the
        // first receipt relay.
        val relayUrl = share?.relay ?: article.receiptRelays.firstOrNull()
        val naddr = GatedArticle.naddrTlv(coordinate, relayUrl, note.pubkey, note.kind)
            ?.let { HavenBridge.encodeNaddrTlv(it) } ?: throw MissingCoordinateException

        // 27235 is the NIP-98 HTTP auth event kind
        val authEvent: NostrEvent? = try {
            SigningHelper.publishEvent(relay, 27235, naddr, article.httpAuthTags, false, null, false, System.currentTimeMillis() / 1000)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("GatedArticleService", "Unlock request not signed: ${e.message}")
            null
        }
        // A signing failure is logged and surfaces only as NotSignedException.
        if (authEvent == null) throw NotSignedException

        // The signed event's JSON is Base64-encoded without line breaks and sent as a "Nostr
        // <base64>" Authorization value.
        val authHeader = "Nostr ${Base64.encodeToString(HashHelper.toJson(authEvent).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}"

        return withContext(Dispatchers.IO) { article.fetchKey(httpClient, authHeader) }
    }

    suspend fun fetchDecryptionKey(note: FeedNote, article: GatedArticle): String {
        if (relay.resolveActiveNpub().isEmpty()) throw NoOwnerException
        val noteKey = buildNoteKey(note) ?: throw MissingCoordinateException

        // The cache is checked before the article type, so a key stored earlier is returned
        // without any network call.
        loadCachedKey(note, article)?.let { return it }
        if (!article.isFanfares) throw NotFanfaresException

        val coordinate = note.tags.find { it.size >= 2 && it[0] == "d" }?.get(1) ?: throw MissingCoordinateException

        val encryptedKey = requestKeyFromServer(note, article, coordinate)
        val decryptedKey = article.decrypt(encryptedKey) ?: throw MissingCoordinateException

        // The encrypted form is cached, not the plaintext; loadCachedKey decrypts it again on
        // every read.
        keyPrefs.edit().putString(noteKey, encryptedKey).apply()
        return decryptedKey
    }

    fun loadCachedKey(note: FeedNote, paidExtension: GatedArticle): String? {
        val noteKey = buildNoteKey(note) ?: return null
        val encryptedKey = keyPrefs.getString(noteKey, null) ?: return null
        // A stored key that no longer decrypts is dropped
        return paidExtension.decrypt(encryptedKey) ?: run {
            keyPrefs.edit().remove(noteKey).apply()
            null
        }
    }

    suspend fun syncPaidShares(note: FeedNote, article: GatedArticle) {
        // Releases the shares of this note that were marked paid but never confirmed, so a later
        // payShares call treats them as unpaid.
        mutex.withLock {
            val confirmedShares = sharePrefs.getStringSet("confirmed_shares_v1", null) ?: emptySet()
            val loggedShares = article.shares.mapNotNull { buildShareKey(note, it) }
            val pendingShares = loggedShares.filterNot { it in confirmedShares }

            sharePrefs.edit().putStringSet("paid_shares_v1", (getPaidShares() - pendingShares.toSet()).toMutableSet()).commit()
        }
    }

    fun unpaidShares(note: FeedNote, article: GatedArticle): ArrayList<GatedArticle.Share> {
        val paidShares = getPaidShares()
        return article.shares.filterTo(ArrayList()) { share ->
            val shareKey = buildShareKey(note, share)
            // A share whose key cannot be built, because there is no active account or coordinate,
            // always counts as unpaid.
            shareKey == null || !paidShares.contains(shareKey)
        }
    }

    fun buildShareKey(balanceRequestEvent: FeedNote, coordinate: GatedArticle.Share): String? =
        buildNoteKey(balanceRequestEvent)?.let { noteKey -> "$noteKey|${coordinate.pubkey}" }

    fun buildNoteKey(note: FeedNote): String? {
        // Keys are per account, so switching accounts never reuses another account's paid shares
        // or cached keys.
        val npub = relay.resolveActiveNpub().takeIf { it.isNotEmpty() } ?: return null
        val coordinate = NIP10Thread.coordinate(note.kind, note.pubkey, note.tags) ?: return null
        return "$npub|$coordinate"
    }

    fun getPaidShares(): Set<String> = sharePrefs.getStringSet("paid_shares_v1", null)?.toSet().orEmpty()

    /** The stored confirmed_shares_v1 set (shares whose zap went through), null when none is stored. */
    fun getConfirmedShares(): Set<String>? = sharePrefs.getStringSet("confirmed_shares_v1", null)

    fun markSharePaid(shareKey: String, isPaid: Boolean) {
        // The set is copied before editing, because a set returned by SharedPreferences must not
        // be modified in place.
        val updatedSet = getPaidShares().toMutableSet().apply {
            if (isPaid) add(shareKey) else remove(shareKey)
        }
        sharePrefs.edit().putStringSet("paid_shares_v1", updatedSet).commit()
    }

    suspend fun waitForLightningAddress(address: String): Boolean {
        if (hasLightningAddress(this, address)) return true

        // This asks relays for the profile and then polls the local store ten times at 500 ms, so
        // it waits up to 5 s before reporting no address.
        relay.queueProfiles(listOf(address), false)
        repeat(10) {
            delayer(500L)
            if (hasLightningAddress(this, address)) return true
        }
        return false
    }

    companion object {
        /**
         * Delays are in seconds and are multiplied by 1000 before each wait.
         */
        val retryDelaysSeconds: List<Int> = listOf(2, 3, 5, 5, 8, 8, 10, 10, 10, 15, 15, 15, 15, 15)

        @JvmStatic
        fun hasLightningAddress(service: GatedArticleService, address: String): Boolean {
            // This returns true when the profile has either a nonblank lud06 or a nonblank lud16.
            // A profile that is not yet in the store counts as having no address.
            val profile = (service.relay.profiles.value as Map<*, *>)[address] as FeedProfile? ?: return false
            val lud06 = profile.lud06
            if (lud06.isNullOrBlank()) {
                val lud16 = profile.lud16
                return !lud16.isNullOrBlank()
            }
            return true
        }

        // True when the zap failed in a way that means no payment went out
        fun shouldReleaseShare(error: Throwable): Boolean = when (error) {
            is ZapNoWalletException, is ZapLnurlException, is ZapRequestException,
            is ZapInvoiceException, is ZapAmountException, is ZapRejectedException -> true
            is PaymentFailedException -> error.retryable
            else -> false
        }
    }
}
