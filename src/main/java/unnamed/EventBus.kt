/*
 * The Amber (NIP-55) signer as the account code reaches it: requests go to the signer app's
 * content provider, content://<packageName>.<TYPE>, with the payload, the peer's key and the
 * account's npub as the projection, as BackgroundTaskCoroutine2's SIGN_EVENT does. The first row's
 * "result" column (or "event" for a signed event) is the answer; a "rejected" row, a missing
 * provider or any failure gives null. No file held it; it is written from its callers
 * (NostrSignerHelper, PrivateCopyManager, AmberSigningJob, OnboardingViewModel,
 * BackgroundTaskCoroutine2, ComponentFactory's `new EventBus(context, configStore)`).
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventBus(
    @JvmField val context: Context,
    @JvmField val store: ConfigStore2,
) {
    /** The signer app; OnboardingViewModel checks for the same package. */
    @JvmField
    var packageName: String = "com.greenart7c3.nostrsigner"

    /** The npub that a request without a key is made for: the active (or owner) account's. */
    val defaultNpub: String?
        get() = store.configFlow.value.activeOrOwnerNpub().takeIf { it.isNotEmpty() }

    /**
     * Asks the signer to run [type] (e.g. NIP44_ENCRYPT) on [content] for [pubkey]. [method] is the
     * NIP-55 request name (e.g. nip44_encrypt), kept for the log. [returnsEvent] reads the signed
     * event column instead of the result column.
     */
    suspend fun request(method: String, type: String, content: String, pubkey: String?, returnsEvent: Boolean): String? =
        withContext(Dispatchers.IO) { query(method, type, content, pubkey, returnsEvent) }

    /**
     * The blocking provider query behind [request], reading the result column; FetchSuspendLambda
     * runs it from its coroutine body.
     */
    fun fetch(method: String, type: String, content: String, pubkey: String?): String? =
        query(method, type, content, pubkey, false)

    private fun query(method: String, type: String, content: String, pubkey: String?, returnsEvent: Boolean): String? {
        return try {
                val uri = Uri.parse("content://$packageName.$type")
                // A hex key is handed over in npub form, as the SIGN_EVENT request does.
                val npub = defaultNpub?.let { if (it.startsWith("npub1")) it else HavenBridge.encodeNpub(it) ?: it } ?: ""
                val cursor = context.contentResolver.query(uri, arrayOf(content, pubkey ?: "", npub), null, null, null)
                    ?: return null
                cursor.use {
                    if (!it.moveToFirst()) return null
                    val rejected = it.getColumnIndex("rejected")
                    if (rejected >= 0 && it.getString(rejected) == "true") return null
                    val column = it.getColumnIndex(if (returnsEvent) "event" else "result")
                    if (column >= 0) it.getString(column) else null
                }
            } catch (e: Exception) {
                Log.d("AmberSignerService", "ContentProvider $method not available: " + e.message)
                null
            }
    }

    /**
     * Asks the signer to sign the unsigned event [fields] (SIGN_EVENT, read from the signed-event
     * column as NostrSignerHelper's seal is); SignerResolveTask's Amber path. The request goes for
     * the active (or owner) account as every request here does, so [asOwner] changes nothing, and
     * no activity of the signer app is opened, so neither does [interactive].
     */
    suspend fun signWithAmber(fields: String, asOwner: Boolean, interactive: Boolean): String? =
        request("sign_event", "SIGN_EVENT", fields, null, true)

    /** Decrypts [content] from [pubkey] with NIP-44 when [nip44], NIP-04 otherwise. */
    suspend fun decrypt(content: String, pubkey: String, nip44: Boolean): String? =
        if (nip44) request("nip44_decrypt", "NIP44_DECRYPT", content, pubkey, false)
        else request("nip04_decrypt", "NIP04_DECRYPT", content, pubkey, false)

    /**
     * The signer's public key as an npub, or null when the signer is missing, refuses or has not
     * granted this app access.
     */
    suspend fun requestNpub(): String? {
        val key = request("get_public_key", "GET_PUBLIC_KEY", "login", "", false) ?: return null
        return if (key.startsWith("npub1")) key else HavenBridge.encodeNpub(key)
    }
}
