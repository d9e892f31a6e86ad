/*
 * Holds a CharSequence together with a packed selection, an optional composition range, an
 * optional span paired with its own range, span styles and a paragraph style. The constructor
 * clamps every range to the text length. Char access, length, subsequences and toString all go to
 * the wrapped text. Two instances are equal when their ranges, styles and character content match.
 */
package unnamed;

import java.util.List;

public final class AnnotatedText implements CharSequence {
    public final List spanStyles;
    public final CacheKey2 paragraphStyle;
    public final CharSequence text;
    /**
     * Packed selection range, already clamped by the constructor so that neither end lies past the
     * text length.
     */
    public final long selection;
    public final TextRange2 composition;
    public final AuthorInfo compositionSpan;

    /**
     * The bits of i stand for omitted arguments: 4 drops the composition range, 8 drops the span,
     * 16 drops the span styles and 64 drops the paragraph style. list2 is never read.
     */
    public AnnotatedText(CharSequence charSequence, long j, TextRange2 textRange, AuthorInfo authorInfo, List list, List list2, CacheKey2 cacheKey, int i) {
        if ((i & 4) != 0) {
            textRange = null;
        }
        if ((i & 8) != 0) {
            authorInfo = null;
        }
        AuthorInfo authorInfo2 = null;
        this.spanStyles = (i & 16) != 0 ? null : list;
        this.paragraphStyle = (i & 64) != 0 ? null : cacheKey;
        // When the input is itself an AnnotatedText, its inner text is stored instead, so text
        // never holds a nested AnnotatedText.
        this.text = charSequence instanceof AnnotatedText ? ((AnnotatedText) charSequence).text : charSequence;
        // Both ends are clamped against the input's length, which matches the stored text length
        // even after the unwrapping above.
        this.selection = Paragraphizer.coerceIn(charSequence.length(), j);
        TextRange2 coercedRange;
        if (textRange != null) {
            coercedRange = new TextRange2(Paragraphizer.coerceIn(charSequence.length(), textRange.packedRange));
        } else {
            coercedRange = null;
        }
        this.composition = coercedRange;
        if (authorInfo != null) {
            // Only the range half of the pair is clamped; the first element is carried over
            // unchanged.
            TextRange2 spanRange = new TextRange2(Paragraphizer.coerceIn(charSequence.length(), ((TextRange2) authorInfo.second).packedRange));
            authorInfo2 = new AuthorInfo(authorInfo.first, spanRange);
        }
        this.compositionSpan = authorInfo2;
    }

    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means only AnnotatedText instances can compare equal, never
        // another CharSequence.
        if (obj == null || AnnotatedText.class != obj.getClass()) {
            return false;
        }
        AnnotatedText annotatedText = (AnnotatedText) obj;
        // contentEquals compares characters, so a String and a StringBuilder holding the same text
        // both pass this test.
        return TextRange2.sameRange(this.selection, annotatedText.selection) && EqualityChecks.areEqual(this.composition, annotatedText.composition) && EqualityChecks.areEqual(this.compositionSpan, annotatedText.compositionSpan) && EqualityChecks.areEqual(this.spanStyles, annotatedText.spanStyles) && StringAffixes.contentEquals(this.text, annotatedText.text) && EqualityChecks.areEqual(this.paragraphStyle, annotatedText.paragraphStyle);
    }

    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        int i = TextRange2.unsetIndex;
        int jHashCode = HashCodes.combine(iHashCode, 31, this.selection);
        TextRange2 textRange = this.composition;
        int iHashCode2 = (jHashCode + (textRange != null ? Long.hashCode(textRange.packedRange) : 0)) * 31;
        AuthorInfo authorInfo = this.compositionSpan;
        int iHashCode3 = (iHashCode2 + (authorInfo != null ? authorInfo.hashCode() : 0)) * 31;
        List list = this.spanStyles;
        int iHashCode4 = (iHashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        CacheKey2 cacheKey = this.paragraphStyle;
        return iHashCode4 + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    public final int length() {
        return this.text.length();
    }

    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }

    public final String toString() {
        return this.text.toString();
    }
}
