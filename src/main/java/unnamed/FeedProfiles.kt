/*
 * Applies a profile's own metadata event (kind 0) that RelayFeedSubscriber received: the content's
 * JSON fields become the profile (name, display_name, about, nip05, picture, banner, lud16, website,
 * lud06; a field that is not a JSON string is left empty), stamped with the event's time, and the
 * profile goes into NostrService's profile map. Content that is not a JSON object changes nothing.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object FeedProfiles {
    @JvmStatic
    fun applyOwnProfile(client: NostrService, pubkey: String, content: String, createdAt: Long) {
        val fields = runCatching { client.connectionState.parseToJsonElement(content) as? JsonObject }.getOrNull() ?: return
        fun field(key: String): String? = (fields[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        client.putProfile(
            pubkey,
            FeedProfile(
                pubkey = pubkey,
                name = field("name"),
                displayName = field("display_name"),
                about = field("about"),
                nip05 = field("nip05"),
                picture = field("picture"),
                banner = field("banner"),
                lud16 = field("lud16"),
                website = field("website"),
                lud06 = field("lud06"),
                createdAt = createdAt,
            ),
        )
    }
}
