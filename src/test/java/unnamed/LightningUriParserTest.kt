/*
 * Checks the order in which LightningUriParser.parse searches its three strings for a payment
 * target (invoice, then LNURL, then address) and when it keeps a label.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LightningUriParserTest {
    private val invoice = "lnbc2500u1pvjluezpp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypq"
    private val lnurl = "LNURL1DP68GURN8GHJ7UM9WFMXJCM99E3K7MF0V9CXJ0M385EKVCENXC6R2C35XVUKXEFCV5MKVV34X5EKZD3EV56NYD3HXQURZEPEXEJXXEPNXSCRVWFNV9NXZCN9XQ6XYEFHVGCXXCMYXYMNSERXFQ5FNS"

    @Test
    fun findsAnInvoiceBeforeAnLnurlBeforeAnAddress() {
        // The invoice wins over the LNURL; the prefix goes and the value is lowercased.
        assertEquals(
            LightningUri(invoice, PaymentType.INVOICE, "coffee"),
            LightningUriParser.parse("pay lnurl: $lnurl", "me@example.com", "LIGHTNING:${invoice.uppercase()}?label=coffee"),
        )
        // The LNURL is found after its lightning: prefix and lowercased; the address in the second
        // argument is not used.
        assertEquals(LightningUri(lnurl.lowercase(), PaymentType.LNURL, null), LightningUriParser.parse(null, "me@example.com", "lightning:$lnurl"))
        // An address on its own counts once it is trimmed, and it comes back lowercased.
        assertEquals(LightningUri("me@example.com", PaymentType.ADDRESS, null), LightningUriParser.parse("hello", " Me@Example.com ", null))
    }

    @Test
    fun keepsALabelOnlyWhenThereIsOneAndChecksTheAddressAlone() {
        // Labels in two arguments cancel each other out, but the invoice is still found.
        val twoLabels = LightningUriParser.parse("$invoice?label=a", null, "x?label=b")
        assertNull(twoLabels!!.label)
        // An address inside other text isn't taken, nor one over 320 characters.
        assertNull(LightningUriParser.parse("write to me@example.com", null, null))
        // 310 + 12 = 322 characters, which is over the 320 limit.
        assertNull(LightningUriParser.parse(null, "a".repeat(310) + "@example.com", null))
        assertNull(LightningUriParser.parse(null, "not an address", null))
    }
}
