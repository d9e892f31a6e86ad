/*
 * The web-link patterns that the share/notification rows use to find the link of shared content:
 * URL_EXACT must match a whole (trimmed) url field, URL_ANYWHERE finds the first link inside free
 * text. Both take an http or https scheme followed by any run of non-space characters, the same
 * link shape as TextPatterns.urlPattern.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LinkPatterns {
    public static final Regex URL_EXACT = new Regex("https?://\\S+", RegexOption.IGNORE_CASE);
    public static final Regex URL_ANYWHERE = new Regex("https?://\\S+", RegexOption.IGNORE_CASE);

    private LinkPatterns() {
    }
}
