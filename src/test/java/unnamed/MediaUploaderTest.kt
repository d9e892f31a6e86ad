package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The Blossom authorization tags that MediaUploader builds for an upload or a delete. */
class MediaUploaderTest {
    @Test
    fun authTagsCarryVerbsHashUrlServersAndExpiry() {
        val before = System.currentTimeMillis() / 1000
        val tags = MediaUploader.buildAuthTags("ab", "https://Media.Host./f.png", listOf("upload", "media"),
            arrayListOf("media.host", "MIRROR.io.", "", "mirror.io"), 0)
        val expiry = tags.last()[1].toLong()
        assertEquals(listOf(listOf("t", "upload"), listOf("t", "media"), listOf("x", "ab"), listOf("u", "https://Media.Host./f.png"),
            listOf("server", "media.host"), listOf("server", "mirror.io"), listOf("expiration", expiry.toString())), tags)
        assertEquals(true, expiry - before in 300..301)
        // Bit 8: a single delete verb; bit 16: no hints; an unparsable, blank URL gives neither u nor server.
        val delete = MediaUploader.buildAuthTags("cd", " ", null, null, 8 or 16)
        assertEquals(listOf(listOf("t", "delete"), listOf("x", "cd")), delete.dropLast(1))
    }
}
