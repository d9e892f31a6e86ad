/*
 * A nostr: mention in note text that decodes: the decoded value of its entity and the entity as it
 * was written (without the nostr: prefix).
 */
package unnamed

data class MentionSegment(@JvmField val decoded: String, @JvmField val raw: String) : ContentSegment
