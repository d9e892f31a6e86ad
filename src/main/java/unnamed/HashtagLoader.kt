/*
 * The hashtag loading helper that the feed screen hands the hashtag feed and the note list
 * (FeedScreenContent). No file held it and no built file calls a member of it; it is written in
 * its plainest form: the hashtag to load (a note list's tapped tag), set by its owner.
 */
package unnamed

class HashtagLoader {
    @JvmField var hashtag: String? = null
}
