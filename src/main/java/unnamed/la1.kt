/*
 * The name lookup that the activity card (ActivityViewsKt.renderActivity, kind 4) hands to
 * VaultActivity.who and to its preview rewrite: a pubkey's shown name from the card's profile map,
 * or the pubkey's first 8 characters when no profile or no usable name is held (the same fallback
 * that the note composer uses for a reply's author). No file held it; written from that caller.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile

class la1(
    /** Profiles by hex pubkey, as the card receives them. */
    @JvmField val profiles: Map<*, *>,
    /** Which lookup this is; the card builds kind 4. */
    @JvmField val kind: Byte,
) : (String) -> String {
    override fun invoke(pubkey: String): String =
        (profiles[pubkey] as? FeedProfile)?.bestName ?: pubkey.take(8)
}
