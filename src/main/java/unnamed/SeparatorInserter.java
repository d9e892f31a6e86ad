/*
 * Formats typed text against a time pattern. The constructor records where the separator first and
 * last appears in the pattern and takes the maximum length from the placeholder. It also builds
 * the MessageWriter once. filter cuts the input to that length, rebuilds it with separators and
 * pairs the result with that shared writer.
 */
package unnamed;

public final class SeparatorInserter implements DispatchContext {
    public final TimeFormatState spec;
    public final int firstIndex;
    public final int lastIndex;
    public final int maxLength;
    public final MessageWriter resultWrapper;

    public SeparatorInserter(TimeFormatState timeFormatState) {
        this.spec = timeFormatState;
        String str = timeFormatState.pattern;
        char c = timeFormatState.separator;
        this.firstIndex = StringUtils3.indexOfChar(c, 0, 6, str);
        this.lastIndex = StringUtils3.lastIndexOfChar(c, 0, 6, str);
        this.maxLength = timeFormatState.placeholder.length();
        this.resultWrapper = new MessageWriter(this, (byte) 11);
    }

    @Override
    public final Scheduler filter(AnnotatedTextValue annotatedTextValue) {
        String str;
        String str2 = annotatedTextValue.text;
        // Longer input keeps only its first maxLength characters, so with maxLength 4 the text
        // "12345" becomes "1234".
        if (str2.length() <= this.maxLength) {
            str = str2;
        } else {
            IntSpan range = RelayUtils.untilRange(0, this.maxLength);
            str = str2.substring(range.first, range.last + 1);
        }

        // Adds the separator after the characters at the pattern's separator positions.
        String str3 = "";
        int position = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            str3 = str3 + str.charAt(i2);
            int next = position + 1;
            // position counts the input characters kept so far, not output characters, so
            // separators already added do not shift the later checks.
            if (next == this.firstIndex || position + 2 == this.lastIndex) {
                str3 = str3 + this.spec.separator;
            }
            position = next;
        }
        return new Scheduler(new AnnotatedTextValue(str3), this.resultWrapper);
    }
}
