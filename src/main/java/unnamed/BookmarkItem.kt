/*
 * One entry of the bookmark list (kind 10003) as the tag it is written as: ["e", note id] for a
 * note, ["a", "kind:pubkey:d"] for an article, ["t", hashtag], ["r", url]. RelayListPublisher's
 * updateBookmarks adds or removes exactly this tag.
 */
package unnamed

data class BookmarkItem(@JvmField val tag: List<String>)
