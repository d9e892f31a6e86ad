/*
 * Pulls a URL out of shared content, preferring the share's url field over a URL found in its
 * text.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class IdentifierExtractor implements EventSource {
    public static final byte TYPE_ID = RelayListRepository.TYPE_ID;
    public final RelayListRepository source;

    public IdentifierExtractor(RelayListRepository extractorSource) {
        extractorSource.getClass();
        this.source = extractorSource;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    public final String extractIdentifier(AccountKey accountKey) {
        String str;
        accountKey.getClass();
        Regex urlPattern = UrlPatterns.INSTANCE.getEventUrl();
        ShareSourceData shareSourceData = accountKey.source;
        String str2 = shareSourceData.url;
        String str3 = shareSourceData.text;
        // The url is trimmed first and used only when the whole string matches FULL_URL. Otherwise
        // the text is searched.
        if (str2 != null && (str = StringsKt.trim((CharSequence) str2).toString()) != null) {
            if (!UrlPatterns.INSTANCE.getEventUrl().matches(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        if (str3 != null) {
            // Takes the first EMBEDDED_URL match anywhere in the text. When neither source yields
            // a match, the result is null.
            MatchResult match = UrlPatterns.INSTANCE.getEventUrlInText().find(str3, 0);
            String value = match != null ? match.getValue() : null;
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
