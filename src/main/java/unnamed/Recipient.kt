/*
 * One account that a private message can go to (FeedUtils.sendPrivatelyPanel's radio rows): its
 * hex pubkey and the name shown for it, which may be blank. No file held it; it is written from its
 * caller.
 */
package unnamed

data class Recipient(@JvmField val pubkey: String, @JvmField val displayName: String)
