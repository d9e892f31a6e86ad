/*
 * Works out a size-based cost estimate and turns a wallet amount into a fee quote when the address
 * type is recognised and enough value is left over.
 */
package unnamed;

public final class QuoteCalculator {
    public static long estimateCost(int treeSize) {
        // Sizes below 1 count as 1. For example, 0 or 1 give ((41 + 53) * 4 + 68 + 3) / 4 = 111,
        // and 2 gives (540 + 134 + 3) / 4 = 169.
        long leaves = treeSize < 1 ? 1 : treeSize;
        return ((41L * leaves + 53L) * 4L + (66L * leaves + 2L) + 3L) / 4L;
    }

    public static FeeQuote buildQuote(int unitWidth, int quantity, Long wallet, String address) {
        String typedAddressPlaceholder = AppHelpers2.bitcoinAddressType(address);
        if (typedAddressPlaceholder != null) {
            long width = estimateCost(unitWidth) * quantity;
            // A null wallet counts as 0. For example, a wallet of 10000 with cost 111 and quantity
            // 2 leaves 9778.
            long rem = (wallet != null ? wallet.longValue() : 0L) - width;
            if (rem < 0L) {
                rem = 0L;
            }
            // Only amounts above the dust limit produce a quote
            if (rem > 546L) {
                return new FeeQuote(typedAddressPlaceholder, quantity, rem, width);
            }
        }
        return null;
    }
}
