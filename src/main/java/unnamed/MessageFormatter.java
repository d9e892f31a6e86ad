/*
 * Builds a user-facing message for a MessageArgs value checked against a Navigator range. A null
 * value and an out-of-range index each produce their own formatted message.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class MessageFormatter {

    public final Navigator bounds;

    public final MessageFallback fallback;

    public final TimeFormatState token;

    public final String nullMessageFormat;

    public final String boundsMessageFormat;

    public MessageFormatter(final Navigator bounds, final MessageFallback fallback, final TimeFormatState token, final LocaleFormatCache localeFormatCache, final String nullMessageFormat, final String boundsMessageFormat, final String s2) {
        this.bounds = bounds;
        this.fallback = fallback;
        this.token = token;
        this.nullMessageFormat = nullMessageFormat;
        this.boundsMessageFormat = boundsMessageFormat;
    }

    public final String format(final MessageArgs messageArgs, final Locale locale) {
        if (messageArgs == null) {
            // With no arguments, the token's value is upper-cased under Locale.ROOT so the result
            // does not depend on the device locale; "hh" gives "HH". That text is the only
            // argument passed to nullMessageFormat.
            final String s = this.token.value;
            final Locale root = Locale.ROOT;
            final String upperCase = s.toUpperCase(root);
            upperCase.getClass();
            final String format = this.nullMessageFormat;
            final Object[] original = { upperCase };
            return String.format(format, Arrays.copyOf(original, original.length));
        }
        // An index outside the bounds gets boundsMessageFormat, filled with min and max formatted
        // for the caller's locale; for bounds 1 to 12, those two numbers become the arguments.
        if (!this.bounds.contains(messageArgs.index)) {
            final String format2 = this.boundsMessageFormat;
            final Navigator bounds = this.bounds;
            final String formatInteger = IntegerFormatter.formatInteger(bounds.min, locale, 7);
            final Navigator bounds2 = this.bounds;
            final Object[] original2 = { formatInteger, IntegerFormatter.formatInteger(bounds2.max, locale, 7) };
            return String.format(format2, Arrays.copyOf(original2, original2.length));
        }
        this.fallback.getClass();
        return "";
    }
}
