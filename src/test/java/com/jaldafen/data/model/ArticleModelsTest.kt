/*
 * Tests three article models by building tags by hand and checking the fields derived from them.
 * Highlights are accepted only for a matching article address and a timestamp not too far ahead,
 * then turned back into notes. Gated articles take their price, payee weights, key URL and AES-GCM
 * ciphertext from tags, then decrypt with a hex key. The engagement tally sums likers, zaps and
 * comments.
 */
package com.jaldafen.data.model

import java.util.Base64
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ArticleModelsTest {
    @Test
    fun highlightIsCheckedAgainstTheArticleAndTurnedBackIntoANote() {
        // The "a" tag carries the article address, and the padded "comment" value must come back
        // trimmed.
        val tags = listOf(listOf("a", "30023:pk:slug"), listOf("comment", "  nice  "))
        // Only createdAt and the passed address vary; now stays 1000, so createdAt 1600 is exactly
        // 600 ahead and 1601 is one past the limit.
        fun from(createdAt: Long, aTag: String?) =
            ArticleHighlight.from(9802, "h1", "pk2", "  a passage ", createdAt, tags, "article", aTag, now = 1000)

        val highlight = from(1600, "30023:pk:slug")!!
        assertEquals("a passage", highlight.passage)
        assertEquals("nice", highlight.comment)
        // Too far in the future, or pointing only at an address the caller does not give.
        assertNull(from(1601, "30023:pk:slug"))
        assertNull(from(1600, null))

        // The note keeps kind 9802 and the original tags unchanged, and the passage becomes its
        // content.
        val note = highlight.toNote()
        assertEquals(9802, note.kind)
        assertEquals("a passage", note.content)
        assertEquals(tags, note.tags)
        // createdAt is in seconds, so 1600 becomes 1_600_000 ms in the Date.
        assertEquals(Date(1_600_000), note.createdAt)
    }

    @Test
    fun gatedArticleSplitsThePriceNamesTheKeyRequestAndDecrypts() {
        val key = ByteArray(32) { it.toByte() }
        val iv = ByteArray(12) { 7 }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        // The IV is placed before the GCM output before Base64, so decrypt must take the first 12
        // bytes as the IV.
        val ciphertext = Base64.getEncoder().encodeToString(iv + cipher.doFinal("the body".toByteArray()))
        val payeeA = "a".repeat(64)
        val payeeB = "b".repeat(64)
        val keyUrl = "https://api.fanfares.live/k/abc?x=1"
        val tags = listOf(
            listOf("encrypted", "aes-256-gcm", ciphertext, keyUrl),
            listOf("price", "100", "SATS"),
            listOf("zap", payeeA, "wss://r1", "1"),
            listOf("zap", payeeB.uppercase(), "", "2"),
        )

        val article = GatedArticle.from(FeedNote.fromEvent("id", "author", "teaser", tags, 0, 30023))!!
        // Weights 1 and 2 over a price of 100 round each share up: 33.3 becomes 34 and 66.7
        // becomes 67. The uppercase payee is lowercased and the empty relay becomes null.
        assertEquals(listOf(GatedArticle.Share(payeeA, "wss://r1", 34), GatedArticle.Share(payeeB, null, 67)), article.shares)
        // Because each share is rounded up, the total is 34 + 67 = 101, one more than the listed
        // price.
        assertEquals(101, article.totalSats)
        assertTrue(article.payableInApp)
        assertEquals(listOf("wss://r1"), article.receiptRelays)
        // The request URL keeps the key path's last segment but drops the query.
        assertEquals("https://fanfares.io/api/k/abc", article.requestUrl)
        // The auth tags name the key URL exactly as tagged, not the rewritten request URL.
        assertEquals(listOf(listOf("u", keyUrl), listOf("method", "GET")), article.httpAuthTags)
        // The hex key is trimmed of surrounding whitespace before it is used. A non-matching key
        // returns null instead of throwing.
        assertEquals("the body", article.decrypt(" " + key.joinToString("") { "%02x".format(it) } + "\n"))
        assertNull(article.decrypt("00".repeat(32)))
        // Without zap tags the author takes the whole price; a price that is not sats is refused.
        assertEquals(listOf(GatedArticle.Share("author", null, 100)), GatedArticle.split(100, "author", emptyList()))
        assertNull(GatedArticle.from(30023, "author", tags.take(1) + listOf(listOf("price", "100", "USD"))))
    }

    @Test
    fun tallyCountsDistinctLikersZapsAndComments() {
        val comment = ArticleEngagementEvent("c1", 1111, "pk", "great", 50, listOf(listOf("e", "c0")))
        val tally = ArticleTally(
            likers = setOf("a", "b", "c"), zaps = 2, zapSats = 42, commentCount = 4,
            topLevelComments = listOf(comment), replyCounts = mapOf("c1" to 3),
        )
        // The size is 3 likers + 2 zaps + 4 comments = 9. zapSats and replyCounts do not add to
        // it.
        assertEquals(9, tally.size)
        // A comment keeps its own kind when it becomes a note.
        val note = comment.toNote()
        assertEquals(1111, note.kind)
        assertEquals(listOf(listOf("e", "c0")), note.tags)
    }
}
