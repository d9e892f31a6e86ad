/*
 * Tests how CustomEmoji reads and writes emoji tags, builds a shortcode map, finds the first
 * shortcode in text and splits text into plain and emoji segments. It also covers how
 * EmojiSetParser reads a set's coordinate and tags into an emoji set. Tags are lists of strings
 * whose first element names the tag.
 */
package com.jaldafen.service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.EmojiSegment
import unnamed.NostrAddress
import unnamed.TextSegment

class CustomEmojiTest {
    private val wave = CustomEmoji("wave", "https://e/w.png", null)

    @Test
    fun readsAnEmojiTagAndWritesItBack() {
        // Spaces around the url are trimmed.
        val emoji = CustomEmoji.Companion.fromTag(listOf("emoji", "wave", " https://e/w.png ", "30030:pk:party"))!!
        assertEquals(CustomEmoji("wave", "https://e/w.png", "30030:pk:party"), emoji)
        assertEquals(listOf("emoji", "wave", "https://e/w.png", "30030:pk:party"), emoji.toTag())
        // A fourth element that is no emoji-set address is dropped; bad shortcodes, urls and kinds reject the tag.
        assertEquals(listOf("emoji", "wave", "https://e/w.png"), CustomEmoji.Companion.fromTag(listOf("emoji", "wave", "https://e/w.png", "1:x"))!!.toTag())
        // A shortcode with a space is rejected.
        assertNull(CustomEmoji.Companion.fromTag(listOf("emoji", "wa ve", "https://e/w.png")))
        // A non-https url is rejected, as is a url with an inner space on the next line.
        assertNull(CustomEmoji.Companion.fromTag(listOf("emoji", "wave", "ftp://e/w.png")))
        assertNull(CustomEmoji.Companion.fromTag(listOf("emoji", "wave", "https://e/w .png")))
        // A tag that is not an emoji tag gives null.
        assertNull(CustomEmoji.Companion.fromTag(listOf("p", "wave", "https://e/w.png")))
    }

    @Test
    fun mapsShortcodesToTheFirstValidTag() {
        val tags = listOf(
            listOf("emoji", "wave", "nope"),
            listOf("emoji", "wave", "https://e/w.png"),
            listOf("emoji", "wave", "https://e/other.png"),
            listOf("emoji", "ok", "https://e/ok.png"),
        )
        // The first valid tag wins for each shortcode: the "nope" url is skipped, so the first
        // good wave is kept and the later one ignored.
        assertEquals(mapOf("wave" to wave, "ok" to CustomEmoji("ok", "https://e/ok.png", null)), CustomEmoji.Companion.buildEmojiMap(tags))
        // Only the first :shortcode: in the text is looked up.
        assertEquals(wave, CustomEmoji.Companion.findFirstInText(" :wave: :ok: ", tags))
        // The first shortcode, :nope:, has no valid tag, so the result is null even though :wave:
        // follows.
        assertNull(CustomEmoji.Companion.findFirstInText(":nope: :wave:", tags))
    }

    @Test
    fun splitsTextIntoTextAndEmojiSegments() {
        val map = mapOf("wave" to wave)
        // The unknown :nope: stays inside the text around it, and no empty segment is made at the
        // end.
        assertEquals(
            listOf(TextSegment("hi "), EmojiSegment(wave), TextSegment(" yo :nope: "), EmojiSegment(wave)),
            CustomEmoji.Companion.splitIntoSegments("hi :wave: yo :nope: :wave:", map),
        )
        // Text with no shortcode comes back as one segment.
        assertEquals(listOf(TextSegment("no emoji here")), CustomEmoji.Companion.splitIntoSegments("no emoji here", map))
    }

    @Test
    fun buildsAnEmojiSetFromItsCoordinateAndTags() {
        val pubkey = "ab".repeat(32)
        val coordinate = "30030:$pubkey:party"
        val tags = listOf(listOf("title", " "), listOf("d", "party"), listOf("image", "not a url"), listOf("emoji", "wave", "https://e/w.png"))
        // The blank title gives way to "party" and the invalid image to null. The emoji carries
        // the set coordinate as its address.
        assertEquals(
            `EmojiListRepository$EmojiSet`(coordinate, "party", arrayListOf(CustomEmoji("wave", "https://e/w.png", coordinate)), pubkey, null),
            EmojiSetParser.parseEmojiSet(coordinate, tags),
        )
        // Everything after the pubkey is the identifier, colons included.
        assertEquals(NostrAddress(pubkey, "a:b"), EmojiSetParser.parseSetCoordinates("30030:$pubkey:a:b"))
        // An upper-case pubkey is rejected.
        assertNull(EmojiSetParser.parseSetCoordinates("30030:${pubkey.uppercase()}:party"))
        // An unparsable coordinate leaves the author empty and the name falls back to "Emoji set".
        val bare = EmojiSetParser.parseEmojiSet("30023:x:y", listOf(listOf("image", "https://e/cover.png")))
        assertEquals(listOf("Emoji set", "", "https://e/cover.png"), listOf(bare.title, bare.author, bare.image))
    }
}
