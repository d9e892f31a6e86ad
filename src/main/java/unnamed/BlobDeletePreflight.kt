/*
 * The preflight check BlossomBlobDeleter runs before deleting from a server that is not the home
 * vault, and the HTTP client it deletes with. No file held them; they are written from that caller:
 * check(baseUrl, accountId) gets the account whose upload is to be deleted (the worker passes the
 * owner's key). A blob of the signed-in owner is the account's own; one of another account is shared
 * (deleting it with this account's signature is not this account's call); with no owner signed in, or
 * a server URL that does not parse, it is uncertain.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

class BlobDeletePreflight(private val service: BlossomService) {
    fun check(baseUrl: String, accountId: String): SkipReason {
        if (baseUrl.toHttpUrlOrNull() == null) return SkipReason.UNCERTAIN
        val owner = runCatching { service.blobStore.ownerPubkey() }.getOrNull()
        if (owner.isNullOrBlank() || accountId.isBlank()) return SkipReason.UNCERTAIN
        return if (owner.equals(accountId, ignoreCase = true)) SkipReason.OWN else SkipReason.SHARED
    }
}

/** The preflight check of a blob deletion on this service. */
val BlossomService.vaultWork: BlobDeletePreflight
    get() = BlobDeletePreflight(this)

/** The client a deletion goes through: the loopback/local one for a local URL is picked by selectEndpoint; this is the upload client. */
val BlossomService.httpClient: OkHttpClient
    get() = uploadClient
