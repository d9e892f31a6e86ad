/*
 * A suspend task that produces a signed Nostr event from a kind, tags, content and a timestamp. It
 * first resolves an owner-specific signer from the current HavenConfig and the owner and delegated
 * pubkeys. A bunker or Amber owner signer builds the event under the owner pubkey and either
 * returns it or throws. Otherwise the configured signing mode picks a NIP-46 remote signer, Amber,
 * or local signing. Each remote path serializes the unsigned fields, parses the signed response
 * and passes it to handleSignedEvent with a label naming the path.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.SigningHelper.parseSignedEvent
import unnamed.SigningHelper.verifySignedMatches as handleSignedEvent
import unnamed.SigningHelper.signEvent as signLocally

class SignerResolveTask(
    private val service: NostrService,
    private val kind: Int,
    private val asOwner: Boolean,
    private val tags: List<List<String>>,
    private val content: String,
    private val createdAt: Long,
    private val interactive: Boolean
) : suspend (CoroutineScope) -> NostrEvent? {

    override suspend fun invoke(coroutineScope: CoroutineScope): NostrEvent? {
        val state = service.appState
        val nostrDb = service.eventBus
        val signingMode = state.configFlow.value.activeSigningMode()
        val current: HavenConfig = service.appState.configFlow.value
        val ownerPubkey = service.ownerPubkey()
        val delegated = service.resolveActiveNpub()
        // resolveSigner decides using the config and both pubkeys. UnavailableState aborts through
        // error, which throws IllegalStateException with its reason.
        val signerType = resolveSigner(current, asOwner, ownerPubkey, delegated)

        when (signerType) {
            is SignerState.Error -> error(signerType.message)
            is SignerState.Bunker -> {
                val tagsForSigning = EventBuilder.buildTags(kind, tags)
                val baseFields = EventBuilder.serializeEvent(service.ownerPubkey(), content, kind, createdAt, tagsForSigning)
                val requestEvent = BunkerSignRequest(signerType, baseFields, service, null, 5)
                val signature = requestSignature(service, kind, requestEvent)
                if (signature != null) {
                    val event = parseSignedEvent(service, signature)
                    handleSignedEvent(service, baseFields, event, "NIP-46 signer (owner)")
                    return event
                }
                // A null signature throws rather than falling back to another signer.
                error("The owner's signer is not connected")
            }
            is SignerState.Amber -> if (signerType.ownerScoped) {
                val tagsForSigning = EventBuilder.buildTags(kind, tags)
                val baseFields = EventBuilder.serializeEvent(service.ownerPubkey(), content, kind, createdAt, tagsForSigning)
                // Owner Amber requests pass true here, where the fallback path passes false. The
                // interactive flag is passed through unchanged.
                val response = nostrDb.signWithAmber(baseFields, true, interactive)
                if (response != null) {
                    val event = parseSignedEvent(service, response)
                    handleSignedEvent(service, baseFields, event, "Amber (owner)")
                    return event
                }
                error("Amber signer failed")
            }
            is SignerState.Local -> if (signerType.ownerScoped && signingMode != "local") {
                return signLocally(service, kind, content, tags, true, createdAt)
            }
            // DefaultSigning, Amber without asOwner, and a LocalAsOwner that fails its check all
            // continue to the mode check below.
            SignerState.ActiveBunker -> {}
        }

        // No owner-specific signer applies: fall back to the configured signing mode.
        if (signingMode == "nip46") {
            val tagsForSigning = EventBuilder.buildTags(kind, tags)
            // The author is the owner's pubkey when asOwner is set and the delegated pubkey
            // otherwise.
            val authorPubkey = if (asOwner) service.ownerPubkey() else service.resolveActiveNpub()
            val baseFields = EventBuilder.serializeEvent(authorPubkey, content, kind, createdAt, tagsForSigning)
            // The signer connection is ensured before the request is built and sent.
            ensureSignerConnected(service)
            val requestEvent = RemoteSignRequest(baseFields, kind, null, 0)
            val signature = requestSignature(service, kind, requestEvent)
            if (signature != null) {
                val event = parseSignedEvent(service, signature)
                handleSignedEvent(service, baseFields, event, "NIP-46 signer")
                return event
            }
            error("NIP-46 remote signer failed")
        } else if (signingMode == "amber") {
            val tagsForSigning = EventBuilder.buildTags(kind, tags)
            val authorPubkey = if (asOwner) service.ownerPubkey() else service.resolveActiveNpub()
            val baseFields = EventBuilder.serializeEvent(authorPubkey, content, kind, createdAt, tagsForSigning)
            val response = nostrDb.signWithAmber(baseFields, false, interactive)
            if (response != null) {
                val event = parseSignedEvent(service, response)
                handleSignedEvent(service, baseFields, event, "Amber")
                return event
            }
            error("Amber signer failed")
        }

        // Any other mode value, including "local", signs locally.
        return signLocally(service, kind, content, tags, asOwner, createdAt)
    }
}
