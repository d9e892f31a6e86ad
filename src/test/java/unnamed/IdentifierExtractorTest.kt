package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The URL of shared content that a highlight names as its source. */
class IdentifierExtractorTest {
    private val extractor = IdentifierExtractor(RelayListRepository())

    private fun share(url: String?, text: String?) =
        AccountKey("a", 1L, PaymentKind.BOOKMARK, null, ShareSourceData(url, null, text, null, null, emptyList<String>()), emptyList(), emptyMap())

    @Test
    fun prefersTheWholeUrlFieldThenTheFirstLinkInTheText() {
        assertEquals("https://example.com/a", extractor.extractIdentifier(share("  https://example.com/a \n", "see https://other.org/b")))
        // A url field that is not one whole link falls back to the text; closing punctuation is left off.
        assertEquals("https://other.org/b", extractor.extractIdentifier(share("read https://example.com/a", "see https://other.org/b, http://third.net")))
        assertNull(extractor.extractIdentifier(share("not a link", "no link here")))
        assertNull(extractor.extractIdentifier(share(null, null)))
    }
}
