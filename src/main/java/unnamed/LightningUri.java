/*
 * A payment target found in text by LightningUriParser, its companion: the target lowercased
 * without a "lightning:" prefix, its kind, and the payment's label when the text names exactly one.
 * The patterns: a BOLT-11 invoice (ln + network prefix, an optional amount, then the bech32 data),
 * an LNURL (bech32 "lnurl1..."), each optionally behind "lightning:"; a lightning address (LUD-16,
 * user@domain.tld); and a BIP-21 style "label=" parameter, whose value is group 1.
 */
package unnamed;

import java.util.Objects;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LightningUri {
    public static final LightningUriParser Companion = new LightningUriParser();
    public static final Regex invoicePattern =
        new Regex("(?:lightning:)?ln(?:bcrt|bc|tbs|tb)[0-9]*[munp]?1[02-9ac-hj-np-z]{6,}", RegexOption.IGNORE_CASE);
    public static final Regex lnurlPattern = new Regex("(?:lightning:)?lnurl1[02-9ac-hj-np-z]{6,}", RegexOption.IGNORE_CASE);
    public static final Regex addressPattern =
        new Regex("(?:lightning:)?[a-z0-9._+-]+@[a-z0-9-]+(?:\\.[a-z0-9-]+)*\\.[a-z]{2,}", RegexOption.IGNORE_CASE);
    public static final Regex labelPattern = new Regex("[?&]label=([^&\\s]+)", RegexOption.IGNORE_CASE);

    public final String value;
    public final PaymentType type;
    public final String label;

    public LightningUri(String value, PaymentType type, String label) {
        this.value = value;
        this.type = type;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LightningUri)) return false;
        LightningUri that = (LightningUri) other;
        return value.equals(that.value) && type == that.type && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, type, label);
    }

    @Override
    public String toString() {
        return "LightningUri(value=" + value + ", type=" + type + ", label=" + label + ")";
    }
}
