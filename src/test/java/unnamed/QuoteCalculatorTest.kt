/*
 * Checks QuoteCalculator's fee estimate by input count and buildQuote, which works out the address
 * type, takes the fee from the balance and returns null for dust, a missing balance or an
 * unrecognised address.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QuoteCalculatorTest {
    @Test
    fun theFeeGrowsWithTheInputsAndIsTakenFromTheBalance() {
        assertEquals(111L, QuoteCalculator.estimateCost(0))
        assertEquals(111L, QuoteCalculator.estimateCost(1))
        // Zero and one input cost the same 111; a second input raises the estimate to 169.
        assertEquals(169L, QuoteCalculator.estimateCost(2))
        val taproot = "bc1p5d7rjq7g6rdk2yhzks9smlaqtedr4dekq08ge8ztwac72sfr9rusxg3297"
        // 10,000 minus the 222 fee leaves the 9,778 amount in the quote.
        assertEquals(FeeQuote("p2tr", 2, 9778L, 222L), QuoteCalculator.buildQuote(1, 2, 10_000L, taproot))
        // An all-uppercase address is accepted and typed like its lowercase form.
        assertEquals("p2wpkh", QuoteCalculator.buildQuote(1, 1, 10_000L, "BC1QAR0SRRR7XFKVY5L643LYDNW9RE59GTZZWF5MDQ")!!.addressType)
        assertEquals("p2pkh", QuoteCalculator.buildQuote(1, 1, 10_000L, "1A1zP1eP5QGefi2DMPTfTL5SLmv7DivfNa")!!.addressType)
        assertEquals("p2sh", QuoteCalculator.buildQuote(1, 1, 10_000L, "3J98t1WpEZ73CNmQviecrnyiWrnqRhWNLy")!!.addressType)
    }

    @Test
    fun noQuoteForDustAnUnknownAddressOrNoBalance() {
        val address = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
        // 111 + 546 leaves exactly the dust limit, which isn't enough; one more sat is.
        assertNull(QuoteCalculator.buildQuote(1, 1, 657L, address))
        assertEquals(547L, QuoteCalculator.buildQuote(1, 1, 658L, address)!!.amount)
        // With no known balance there is no quote.
        assertNull(QuoteCalculator.buildQuote(1, 1, null, address))
        assertNull(QuoteCalculator.buildQuote(1, 1, 10_000L, "lnbc1xyz"))
        // A mixed-case address is rejected, unlike the all-uppercase one above.
        assertNull(QuoteCalculator.buildQuote(1, 1, 10_000L, "bc1qAR0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"))
    }
}
