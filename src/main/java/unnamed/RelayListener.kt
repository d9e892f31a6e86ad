/*
 * Which part of a hashtag feed a note belongs to: notes by followed authors or by everyone else
 * (HashtagFeedModel.activeGroups decides; the hashtag screen shows them as two lists).
 */
package unnamed

enum class RelayListener {
    FOLLOWS,
    OTHERS,
}
