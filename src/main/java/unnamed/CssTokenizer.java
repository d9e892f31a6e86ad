/*
 * Splits CSS-style text held in a df7 into tokens, reading its array a from position b up to limit
 * c. readToken first calls skipWhitespaceAndComments and returns null when reader.a() is 0. It
 * then tries readWord and falls back to the single character from reader.A(). The builder is
 * cleared at the start of each readWord call, so one builder serves every token.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {

    /**
     * Captures the text between the quotes of a [voice="..."] tag; the captured text may be empty.
     */
    public static final Pattern voicePattern =
            Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Matches a number with an optional fraction and a px, em or % unit, e.g. "1.5em" gives groups
     * "1.5" and "em"; ".5px" matches but "5.px" does not.
     */
    public static final Pattern lengthPattern =
            Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final df7 reader = new df7();
    public final StringBuilder builder = new StringBuilder();

    /**
     * Reads and returns the next word token. If a token is not found at the current position of
     * {@code reader}, the empty string is returned and the position of {@code reader} is left
     * unchanged.
     *
     * @param reader The {@link df7} from which to read the word.
     * @param builder The reusable builder for the styles.
     * @return The next word token.
     */
    public static String readWord(df7 reader, StringBuilder builder) {
        builder.setLength(0);
        int cur = reader.b;
        int limit = reader.c;
        boolean tokenEnd = false;
        // Word characters are ASCII letters, digits and #, -, . and _; for "#fff;" the loop
        // collects "#fff" and stops at the semicolon.
        while (cur < limit && !tokenEnd) {
            char c = (char) reader.a[cur];
            if ((c >= 'A' && c <= 'Z')
                    || (c >= 'a' && c <= 'z')
                    || (c >= '0' && c <= '9')
                    || c == '#'
                    || c == '-'
                    || c == '.'
                    || c == '_') {
                cur++;
                builder.append(c);
            } else {
                tokenEnd = true;
            }
        }
        // Only the number of characters collected is passed to reader.O, so when the first
        // character is not a word character the count is 0 and an empty string is returned.
        reader.O(cur - reader.b);
        return builder.toString();
    }

    /**
     * Reads and returns the next complete token. This method skips any leading whitespace and
     * CSS comments. If no data remains, {@code null} is returned; if no word is found, the next
     * single character is returned.
     *
     * @param reader The {@link df7} from which to read the token.
     * @param builder The reusable builder for the styles.
     * @return The next complete token.
     */
    public static String readToken(df7 reader, StringBuilder builder) {
        skipWhitespaceAndComments(reader);
        if (reader.a() == 0) {
            return null;
        }
        String token = readWord(reader, builder);
        if (!"".equals(token)) {
            return token;
        }
        // Reached only when data remains but the next character cannot start a word, such as "{"
        // or ":".
        return "" + (char) reader.A();
    }

    public static void skipWhitespaceAndComments(df7 reader) {
        boolean foundEndOfData = false;
        while (reader.a() > 0 && !foundEndOfData) {
            int next = reader.b;
            char c = (char) reader.a[next];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                reader.O(1);
            } else {
                int nextNext = next + 2;
                int limit = reader.c;
                // Checking nextNext against the limit first keeps the read of the second character
                // inside the data when a lone "/" ends it.
                if (nextNext <= limit && c == '/' && reader.a[next + 1] == '*') {
                    // This is a comment. Skip ahead to the end of it.
                    next += 2;
                    nextNext = next + 1;
                    while (nextNext < limit) {
                        char ch = (char) reader.a[next];
                        if (ch == '*'
                                && (char) reader.a[nextNext] == '/') {
                            next = nextNext + 1;
                            limit = next;
                            break;
                        }
                        next++;
                        nextNext++;
                    }
                    reader.O(limit - reader.b);
                } else {
                    // Set when a character that may start a token is reached, which ends the
                    // skipping loop.
                    foundEndOfData = true;
                }
            }
        }
    }
}
