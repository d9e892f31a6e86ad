/*
 * Pulls a URL out of shared content, preferring the share's url field over a URL found in its
 * text.
 */
package unnamed;

public final class IdentifierExtractor implements EventSource {
    public static final byte TYPE_ID = ExtractorSource.TYPE_ID;
    public final ExtractorSource source;

    public IdentifierExtractor(ExtractorSource extractorSource) {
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
        TextPattern urlPattern = UrlPatterns.FULL_URL;
        ShareSourceData shareSourceData = accountKey.shareData;
        String str2 = shareSourceData.url;
        String str3 = shareSourceData.text;
        // The url is trimmed first and used only when the whole string matches FULL_URL. Otherwise
        // the text is searched.
        if (str2 != null && (str = StringUtils3.trim(str2).toString()) != null) {
            if (!UrlPatterns.FULL_URL.matches(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        if (str3 != null) {
            // Takes the first EMBEDDED_URL match anywhere in the text. When neither source yields
            // a match, the result is null.
            PatternMatch match = TextPattern.find(UrlPatterns.EMBEDDED_URL, str3);
            String value = match != null ? match.getValue() : null;
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
