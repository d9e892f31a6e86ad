/*
 * Applies a profile's own metadata event (kind 0) that RelayFeedSubscriber received: the content's
 * JSON fields become the profile (name, display_name, about, nip05, picture, banner, lud16, website,
 * lud06; a field that is not a JSON string is left empty; ItemSet reads search results the same way), stamped with the event's time, and the
 * profile goes into NostrService's profile map. Content that is not a JSON object changes nothing.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object FeedProfiles {
    @JvmStatic
    fun applyOwnProfile(client: NostrService, pubkey: String, content: String, createdAt: Long) {
        client.putProfile(pubkey, profileOf(pubkey, content, createdAt) ?: return)
    }

    /** The profile that metadata [content] holds (display_name, or displayName where that is missing), or null for content that is not a JSON object. */
    @JvmStatic
    fun profileOf(pubkey: String, content: String, createdAt: Long): FeedProfile? {
        val fields = runCatching { Json.parseToJsonElement(content) as? JsonObject }.getOrNull() ?: return null
        fun field(key: String): String? = (fields[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        return FeedProfile(
            pubkey = pubkey,
            name = field("name"),
            displayName = field("display_name") ?: field("displayName"),
            about = field("about"),
            nip05 = field("nip05"),
            picture = field("picture"),
            banner = field("banner"),
            lud16 = field("lud16"),
            website = field("website"),
            lud06 = field("lud06"),
            createdAt = createdAt,
        )
    }
}
