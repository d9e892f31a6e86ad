/*
 * The diVine short video post (DivinePostJob): the relay that diVine reads, and the tags of the
 * kind-34236 event (NIP-71's addressable short video). No file held it; it is written from that
 * caller with what it passes: the video's hash, URL and size, the thumbnail's hash, the duration,
 * the picture size, the title and the hashtags, and the time. Reading: the event's identifier is
 * the video's hash, its imeta names the thumbnail at the video's server by its hash (a Blossom
 * server serves a blob by its hash), and each hashtag of the caption's tags line ("#a #b" or
 * "a, b") is a "t" tag.
 */
package com.jaldafen.data.model

object DivinePost {
    /** The relay diVine reads the posts from; a test points it at a loopback relay. */
    @JvmField
    var relayUrl: String = "wss://relay.divine.video"

    /** The kind-34236 event's tags for the video. */
    @JvmStatic
    fun tags(
        videoSha256: String,
        videoUrl: String,
        videoSize: Long,
        thumbSha256: String,
        durationSeconds: Long,
        width: Int,
        height: Int,
        title: String,
        hashtags: String,
        createdAtSeconds: Long,
    ): List<List<String>> {
        val server = videoUrl.substringBefore('?').substringBeforeLast('/')
        val imeta = buildList {
            add("imeta")
            add("url $videoUrl")
            add("m video/mp4")
            add("x $videoSha256")
            add("size $videoSize")
            if (width > 0 && height > 0) add("dim ${width}x$height")
            add("image $server/$thumbSha256.jpg")
        }
        return buildList {
            add(listOf("d", videoSha256))
            add(listOf("title", title))
            add(listOf("published_at", createdAtSeconds.toString()))
            add(listOf("duration", durationSeconds.toString()))
            add(imeta)
            for (tag in hashtagsOf(hashtags)) add(listOf("t", tag))
        }
    }

    /** The hashtags of [text]: words split at spaces and commas, without '#', lowercase, each once. */
    @JvmStatic
    fun hashtagsOf(text: String): List<String> =
        text.split(' ', ',', '\n', '\t').map { it.trim().removePrefix("#").lowercase() }.filter { it.isNotEmpty() }.distinct()
}
