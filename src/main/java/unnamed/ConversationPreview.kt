/*
 * The preview of a conversation that ProfileFetchJob.fetchProfile adds to the profile store when a
 * conversation lookup finds nothing and the target's profile is used instead: the conversation's
 * pubkey, the title and subtitle built from the profile's best name (ProfileStore.buildDisplayNames),
 * the event it belongs to, the target key, the hex pubkey and the profile's picture URL (null when
 * the profile has none). No file held it; written from its caller.
 */
package unnamed

data class ConversationPreview(
    @JvmField val pubkey: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val eventId: String,
    @JvmField val targetKey: String,
    @JvmField val pubkeyHex: String,
    @JvmField val pictureURL: String?,
)
