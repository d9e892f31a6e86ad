/*
 * Holds one process-wide NIP-46 signer session: startSession and clearSession set the signer
 * pubkey, secret and the isActive flow, and the suspend helpers run engine calls on
 * Dispatchers.IO. connectMutex serializes connects with the expiry drop, so an expiry cannot clear
 * a session while a connect runs; verifyMutex serializes signer checks. Responses come from
 * fetchSignerResponse or pollUntilResponse, and a silent signer leads through expireIfUnanswered
 * to a dropped session and a message in lastError. The bunker URI helpers build and parse the
 * anchors that pickChangedRelay compares between two pairings.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * State of the NIP-46 signer session, and helpers for bunker URIs and
 * for telling pairings apart.
 */
object SignerSession {

    /**
     * Volatile so that coroutines on other threads see a new value without taking a lock.
     */
    @Volatile var signerPubkey: String? = null
    @Volatile var activeSession: String? = null
    private val connectMutex = Mutex()
    private val verifyMutex = Mutex()

    val allowedKinds = setOf(
        0, 1, 3, 5, 6, 7, 9, 13, 16, 20, 21, 22, 1111, 1984, 9734, 10015, 30023
    )

    /**
     * Number of NIP-46 operations in flight; a session only counts as
     * active (see [isActiveSession]) while this is zero.
     */
    val pendingRequests = AtomicInteger(0)

    /** Last failure message for the UI, or null. */
    private val _lastError = MutableStateFlow<String?>(null)
    val lastError: StateFlow<String?> = _lastError.asStateFlow()

    /** Whether a NIP-46 session is active. */
    private val _isActive = MutableStateFlow(false)
    val isActive: StateFlow<Boolean> = _isActive.asStateFlow()

    val defaultRelays = listOf("wss://relay.powr.build", "wss://relay.damus.io")

    fun startSession(signerHex: String, secret: String) {
        signerPubkey = signerHex
        // An empty secret is stored as null, so isActiveSession never matches an empty session
        // string.
        activeSession = secret.ifEmpty { null }
        _isActive.value = true
        // A new session clears any earlier failure, so the UI stops showing a stale error.
        _lastError.value = null
    }

    /** Publishes whether a NIP-46 session is active (Nip46Operation's connect). */
    fun setActive(active: Boolean) {
        _isActive.value = active
    }

    fun clearSession() {
        // lastError is left as it is, so an error recorded just before a clear, as in
        // expireIfUnanswered, still reaches the UI.
        _isActive.value = false
        signerPubkey = null
        activeSession = null
    }

    /**
     * Drops the NIP-46 session [session] in the engine and, if it is the
     * active one, clears the local session. A failed drop is only logged.
     */
    fun dropSession(session: String) {
        // An empty string never names a session, so the engine is not called.
        if (session.isEmpty()) return
        try {
            HavenBridge.nip46Drop(session)
        } catch (e: Exception) {
            Log.e("NIP46Service", "NIP-46 drop failed: ${e.message}")
        }
        // The local state is cleared even when the engine drop threw, but only if no other session
        // has become active since.
        if (activeSession == session) clearSession()
    }

    /**
     * The signer of [config] when it is [signer] (hex, case ignored): the stored bunker pairing of
     * an account authorizes that signer. Null for another signer or an empty pairing.
     */
    fun authorize(config: AccountBunkerConfig, signer: String): String? =
        config.signerPubkey?.takeIf { it.isNotEmpty() && it.equals(signer, ignoreCase = true) }

    suspend fun encrypt(session: String, payload: String): String? =
        withContext(Dispatchers.IO) { HavenBridge.nip46Encrypt(session, payload) }

    suspend fun decrypt(session: String, payload: String): String? =
        withContext(Dispatchers.IO) { HavenBridge.nip46Decrypt(session, payload) }

    /**
     * Extracts the host of a relay URI ("wss://nos.lol/" -> "nos.lol"),
     * or "" for something that is not a URI.
     */
    fun extractHost(uri: String): String = runCatching { java.net.URI(uri).host }.getOrNull().orEmpty()

    /** Builds a bunker:// URI, skipping the query string when there are no relays. */
    fun buildBunkerUri(signerHex: String, relays: List<String>): String = "bunker://$signerHex${if (relays.isEmpty()) "" else "?"}${relays.joinToString("&") { "relay=$it" }}"

    /**
     * Percent-encodes a relay URI for use as a query-parameter value:
     * URLEncoder's '+' becomes '%20', and ':' and '/' are left as they are.
     */
    fun encodeForBunkerUri(value: String): String = java.net.URLEncoder.encode(value, "UTF-8")
        .replace("+", "%20").replace("%3A", ":").replace("%2F", "/")

    /**
     * Returns the previous pairing's anchor when it is known and differs
     * from the next pairing's, else null.
     */
    fun pickChangedRelay(previous: AccountBunkerConfig?, nextConfig: AccountBunkerConfig?): String? {
        // An unknown or empty previous anchor returns null at once. Example: previous "nos.lol"
        // and next "nos.lol" gives null; a next of null or "relay.example" gives "nos.lol".
        val prev = previous?.let { relayOf(it) }?.takeIf { it.isNotEmpty() } ?: return null
        return prev.takeIf { it != nextConfig?.let(::relayOf) }
    }

    /** A pairing's anchor: its bunker URI host, or the signer pubkey when the URI has no host. */
    fun relayOf(config: AccountBunkerConfig): String? {
        // The host is "" when the URI has none or fails to parse, and then the signer pubkey
        // serves as the anchor.
        val host = extractHost(config.bunkerURI)
        return host.ifEmpty { config.signerPubkey }
    }

    /** True when [session] is the active session and no operation is in flight. */
    fun isActiveSession(session: String): Boolean =
        _isActive.value && pendingRequests.get() == 0 && activeSession == session

    /**
     * Polls the engine for the response to [request] until a non-empty one
     * arrives or [timeoutMillis] have passed; null on timeout.
     */
    suspend fun pollUntilResponse(request: NostrConnectRequest, timeoutMillis: Long): String? {
        val deadline = System.currentTimeMillis() + timeoutMillis
        // The relay list does not change between polls, so it is serialized once, outside the
        // loop.
        val relaysJson = JSONArray(request.relays).toString()
        while (System.currentTimeMillis() < deadline) {
            // This throws CancellationException when the caller is cancelled, so the loop ends
            // early instead of running until the deadline.
            currentCoroutineContext().ensureActive()
            val response = withContext(Dispatchers.IO) { HavenBridge.nip46PollBytes(request, relaysJson) }
            // Null and empty responses both count as not yet answered, so polling goes on.
            if (response != null && response.isNotEmpty()) return response
        }
        return null
    }

    /** Runs the NIP-46 connect for [config] while holding [connectMutex]. */
    suspend fun connectLocked(config: AccountBunkerConfig, secret: String): String? = connectMutex.withLock {
        // The mutex also blocks expireIfUnanswered from dropping a session while this connect
        // runs.
        withContext(Dispatchers.IO) { HavenBridge.connect(secret, config) }
    }

    /** Checks the signer of [config] while holding [verifyMutex]. */
    suspend fun verifyLocked(config: AccountBunkerConfig, secret: String): Boolean = verifyMutex.withLock {
        withContext(Dispatchers.IO) {
            HavenBridge.nip46Ping(config, secret)
        }
    }

    /**
     * If [session] is still the active one and the signer does not answer
     * a probe, drops the session and records the failure for the UI.
     */
    suspend fun expireIfUnanswered(session: String?) {
        // Cheap checks come first: with no session, a different active session, or requests in
        // flight, nothing is expired and no probe is sent.
        if (session.isNullOrEmpty() || !isActiveSession(session)) return
        val answers = withContext(Dispatchers.IO) {
            HavenBridge.nip46Probe()
        }
        if (answers) return
        // The lock is taken only after the probe, and the check is repeated inside it, because the
        // session may have been replaced or have new work by then.
        connectMutex.withLock {
            if (!isActiveSession(session)) return
            try { HavenBridge.nip46Drop(session) } catch (e: Exception) {
                Log.e("NIP46Service", "NIP-46 drop failed: ${e.message}")
            }
            // Runs even when the engine drop threw, so the local session always ends here.
            clearSession()
            _lastError.value = "The signer did not answer"
            Log.e("NIP46Service", "NIP-46: signer did not answer a request or a ping; dropped the session, next request logs in again")
        }
    }

    /**
     * Fetches the response to [requestId]; when there is none and
     * [expireIfSilent] is set, the session active at the call may expire.
     */
    suspend fun fetchSignerResponse(requestId: String, expireIfSilent: Boolean): String? {
        // The session is read before the fetch; if it is replaced meanwhile, expireIfUnanswered
        // finds it inactive and returns.
        val session = activeSession
        val response = withContext(Dispatchers.IO) { HavenBridge.getResponse(requestId) }
        if (response == null && expireIfSilent) expireIfUnanswered(session)
        return response
    }

    /** Runs an operation; when it fails and [config] is given, checks the signer and retries once. */
    suspend fun loginWithFallback(session: String, request: String, config: AccountBunkerConfig?, secret: String): String? {
        // A non-null first result is returned at once, without any signer check.
        withContext(Dispatchers.IO) { HavenBridge.nip46Op(session, request) }?.let { return it }
        // With no config, or when the signer check fails, the first failure stands and there is no
        // retry.
        if (config == null || !verifyLocked(config, secret)) return null
        // The second result is returned as it is, null included.
        return withContext(Dispatchers.IO) { HavenBridge.nip46Op(session, request) }
    }
}
