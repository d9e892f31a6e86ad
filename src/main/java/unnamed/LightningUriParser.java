/*
 * Finds a payment target in up to three strings. It searches the newline-joined text first for an
 * invoice, then for an LNURL, and only then checks the address string alone against
 * addressPattern. Any hit is lowercased, has a leading "lightning:" removed, and is tagged with
 * its PaymentType and the optional label. It returns null when nothing matches.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class LightningUriParser {
    public static LightningUri parse(String primary, String address, String secondary) {
        // Null inputs are dropped before joining, so (null, "a", "b") becomes "a\nb".
        String combined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{primary, address, secondary}), "\n", "", "", -1, "...", null);
        Sequence labelMatches = LightningUri.labelPattern.findAll(combined, 0);
        // Each label match gives its group 1, the label's value.
        Sequence labelValues = SequencesKt.map(labelMatches, match -> {
            MatchGroup group = ((MatchResult) match).getGroups().get(1);
            return group == null ? null : group.getValue();
        });
        // take(2) stops after two labels, which is enough to tell a single label from several.
        List labels = SequencesKt.toList(SequencesKt.take(SequencesKt.filterNotNull(labelValues), 2));
        // A label is only kept when exactly one was found
        String label = (String) (labels.size() == 1 ? labels.get(0) : null);
        // The invoice search runs before the LNURL search, so text that contains both yields
        // INVOICE.
        MatchResult invoiceMatch = LightningUri.invoicePattern.find(combined, 0);
        if (invoiceMatch != null) {
            LightningUriParser companion = LightningUri.Companion;
            String value = invoiceMatch.getValue();
            companion.getClass();
            // Lowercases before removing the prefix, so "LIGHTNING:" in upper case is stripped as
            // well.
            String lowerCase = value.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return new LightningUri(StringsKt.removePrefix(lowerCase, "lightning:"), PaymentType.INVOICE, label);
        }
        MatchResult lnurlMatch = LightningUri.lnurlPattern.find(combined, 0);
        if (lnurlMatch != null) {
            LightningUriParser companion2 = LightningUri.Companion;
            String value2 = lnurlMatch.getValue();
            companion2.getClass();
            String lowerCase2 = value2.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            return new LightningUri(StringsKt.removePrefix(lowerCase2, "lightning:"), PaymentType.LNURL, label);
        }
        // The address is checked on its own, trimmed, rather than inside the joined text. A null
        // address becomes an empty string, which the length check then rejects.
        String trimmed = address != null ? StringsKt.trim((CharSequence) address).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // Accepts only a trimmed length from 1 to 320 characters that also matches addressPattern.
        if (trimmed.length() > 0 && trimmed.length() <= 320 && LightningUri.addressPattern.matches(trimmed)) {
            String lowerCase3 = trimmed.toLowerCase(Locale.ROOT);
            lowerCase3.getClass();
            return new LightningUri(StringsKt.removePrefix(lowerCase3, "lightning:"), PaymentType.ADDRESS, label);
        }
        // Reached when none of the three patterns matched.
        return null;
    }
}
