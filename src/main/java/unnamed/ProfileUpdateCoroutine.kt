/*
 * Publishes two events for an account that is still active. First comes a kind 10002 event with
 * the pending relay URLs, then a kind 0 profile event with a name and an uploaded picture. Each
 * signed event is passed to handleEvent only when its pubkey matches.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.security.MessageDigest
import org.json.JSONObject

/** Publishes the confirmed relay list, then the profile metadata with an optional uploaded picture. */
internal suspend fun profileUpdateCoroutine(
    p: OnboardingViewModel,
    pubkey: String,
    v: String,
    bytes: ByteArray?,
) {
    val service = p.mediaRepository
    // Nothing is published if pubkey is not the active account.
    if (!UiUtils.isActiveAccount(p, pubkey)) {
        return
    }
    // URLs are used only when the current step belongs to the same pubkey, ignoring case; an empty
    // result skips the relay list.
    val urls = p.currentStep
        ?.takeIf { it.pubkey.equals(pubkey, ignoreCase = true) }
        ?.let { RelayUrls.normalize(FeedUiUtilsKt.dedupeValidItems(it.urls)) }
        ?.takeIf { it.isNotEmpty() }
    if (urls != null) {
        // Signing failures are swallowed by runCatching, and the event is dropped.
        runCatching { SigningHelper.publishEvent(service, 10002, "", urls.map { listOf("r", it) }, false, null, false, System.currentTimeMillis() / 1000) }
            .getOrNull()
            ?.let { event: NostrEvent ->
                if (event.pubkey.equals(pubkey, ignoreCase = true)) {
                    service.handleEvent(event, null)
                }
            }
    }
    val profile = JSONObject()
    if (v.isNotEmpty()) {
        profile.put("name", v)
        profile.put("display_name", v)
    }
    if (bytes != null) {
        val computeHexHash = MessageDigest.getInstance("SHA-256").digest(bytes)
        // The SHA-256 digest, joined through NoteTransform(24), is passed with the bytes to
        // fetchBlob; a failed upload leaves "picture" out.
        val c = computeHexHash.joinToString("") { NoteTransform(24).invoke(it) as String }
        runCatching { p.signerRepository.upload(ByteSource(bytes), "image/jpeg", c, false, true) }
            .getOrNull()
            ?.let { picture: String ->
                profile.put("picture", picture)
            }
    }
    // With an empty name and no picture nothing is sent, and the account is checked again before
    // publishing.
    val shouldPublishProfile = profile.length() != 0
    if (shouldPublishProfile && UiUtils.isActiveAccount(p, pubkey)) {
        val content = profile.toString()
        runCatching { SigningHelper.publishEvent(service, 0, content, emptyList(), false, null, false, System.currentTimeMillis() / 1000) }
            .getOrNull()
            ?.let { event: NostrEvent ->
                if (event.pubkey.equals(pubkey, ignoreCase = true)) {
                    service.handleEvent(event, null)
                }
            }
    }
}
