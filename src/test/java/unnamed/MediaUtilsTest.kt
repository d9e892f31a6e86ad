/*
 * Checks MediaUtils' hash and file-name rules and how custom emoji from several sets are grouped
 * and looked up. extractSha256FromUrl takes a 64-hex-digit last path segment, with or without an
 * extension or query, and returns it in lower case. groupEmojiSets makes one group per URL and
 * lists the set addresses that hold it. findCustomEmoji looks a file up by hash first, merging
 * groups that share that hash, and otherwise by a name only one group carries.
 */
package unnamed

import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaUtilsTest {
    /**
     * Sixty-four hex characters, the length of a hex SHA-256 digest.
     */
    private val hash = "ab".repeat(32)

    /**
     * The set's address fills both of the first two constructor slots, so the group's set list can
     * be checked against these letters.
     */
    private fun set(address: String, vararg emojis: CustomEmoji) =
        `EmojiListRepository$EmojiSet`(address, address, arrayListOf<Any>(*emojis), "a", null)

    @Test
    fun hashNamedUrlsAndImageNames() {
        assertEquals(hash, MediaUtils.extractSha256FromUrl("https://cdn.example/${hash.uppercase()}.png?x=1"))
        assertEquals(hash, MediaUtils.extractSha256FromUrl("https://cdn.example/a/$hash"))
        assertNull(MediaUtils.extractSha256FromUrl("https://cdn.example/${hash.drop(1)}.png"))
        assertNull(MediaUtils.extractSha256FromUrl("https://cdn.example/${hash.dropLast(1)}x.png"))
        assertNull(MediaUtils.extractSha256FromUrl("not a url at all"))

        assertTrue(MediaUtils.isImageFileName("emoji/Cat.PNG"))
        assertFalse(MediaUtils.isImageFileName("cat"))
        // A parent-directory step, an absolute path and an empty base name before the extension
        // are each rejected.
        assertFalse(MediaUtils.isImageFileName("../cat.png"))
        assertFalse(MediaUtils.isImageFileName("/cat.png"))
        assertFalse(MediaUtils.isImageFileName("emoji/.png"))
    }

    @Test
    fun customEmojiAreGroupedByUrlAndFoundByHashOrAnUnambiguousName() {
        val byHashA = "https://a.example/$hash.png"
        val byHashB = "https://b.example/$hash.webp"
        val sets = listOf(
            set("A", CustomEmoji("cat", byHashA, null), CustomEmoji("bad code!", "https://x/y.png", null), CustomEmoji("dog", "https://e/dog.png", null)),
            set("B", CustomEmoji("cat", byHashA, null), CustomEmoji("kitty", byHashB, null), CustomEmoji("doggo", "https://e/dog2.png", null)),
            set("C", CustomEmoji("dog", "https://e/dog3.png", null)),
        )
        val groups = MediaUtils.groupEmojiSets(sets)
        // "cat" with byHashA sits in both A and B but appears once, with both addresses.
        assertEquals(EmojiGroup(byHashA, listOf(listOf("cat", byHashA)), listOf("A", "B")), groups[0])
        // The six distinct URLs give five groups, so one entry forms no group; byHashA and byHashB
        // stay separate here even though they share a hash.
        assertEquals(5, groups.size)

        // Both servers of one hash merge, with the first one's URL.
        assertEquals(
            EmojiGroup(byHashA, listOf(listOf("cat", byHashA), listOf("kitty", byHashB)), listOf("A", "B")),
            MediaUtils.findCustomEmoji("files/$hash.png", hash.uppercase(), sets),
        )
        // "doggo" names one group; "dog" names two, so it finds nothing.
        assertEquals("https://e/dog2.png", MediaUtils.findCustomEmoji("files/doggo.png", "none", sets)!!.url)
        // "dog" carries e/dog.png in A and e/dog3.png in C, so the name is ambiguous, and the hash
        // "none" matches nothing, giving null.
        assertNull(MediaUtils.findCustomEmoji("files/dog.png", "none", sets))
    }
}
