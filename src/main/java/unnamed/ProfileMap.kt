/*
 * The profiles by pubkey that the feed screen hands its feeds (FeedScreenContent to the reels,
 * marketplace, live, article feeds and the note list). No file held it; it is written in its
 * plainest form from those uses: the map itself, which the note cards read.
 */
package unnamed

class ProfileMap(@JvmField val profiles: Map<*, *>)
