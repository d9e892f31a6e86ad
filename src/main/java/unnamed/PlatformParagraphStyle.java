/*
 * An immutable value pairing an emoji matching mode with a font-padding flag, compared and hashed
 * by both fields. Default and the no-argument constructor both give mode 0 with padding off.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public final int emojiSupportMatch;

    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle style = (PlatformParagraphStyle) other;
        if (this.includeFontPadding != style.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == style.emojiSupportMatch;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so Default hashes to 31 * 1237
        // + 0 = 38347.
        return (31 * Boolean.hashCode(this.includeFontPadding)) + Integer.hashCode(this.emojiSupportMatch);
    }

    @Override
    public String toString() {
        // The numeric mode is shown through EmojiMatchMode.toLabel rather than as a raw number.
        String match = EmojiMatchMode.toLabel(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + match + ")";
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
