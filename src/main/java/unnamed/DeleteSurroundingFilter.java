/*
 * A single ov3 function with two behaviors, chosen by kind. Kind 0 deletes up to
 * lengthBeforeCursor chars before and up to lengthAfterCursor chars after the selection of an ol9
 * buffer, and widens a count rather than split a surrogate pair. Any other kind sets a
 * SemanticsScope description "Card n of m" from the same two ints.
 */
package unnamed;

public final class DeleteSurroundingFilter implements ov3 {

    public final byte kind;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * The arguments come in the order before, after, kind.
     */
    public DeleteSurroundingFilter(int i, int i2, byte b) {
        this.kind = b;
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        j8a unit = j8a.a;
        int i = this.lengthAfterCursor;
        int i2 = this.lengthBeforeCursor;
        switch (b) {
            case 0: {
                ol9 editingBuffer = (ol9) obj;
                if (i2 < 0 || i < 0) {
                    Preconditions.check("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i2 + " and " + i + " respectively.");
                }
                // Count the chars to remove on each side of the selection without splitting a surrogate pair.
                int i3 = 0;
                for (int i4 = 0; i4 < i2; i4++) {
                    int next = i3 + 1;
                    TextContent textContent = editingBuffer.o;
                    // This clamps at the start of the text: asking for more chars than start
                    // removes everything before the selection.
                    if (TextRange2.start(editingBuffer.s) <= next) {
                        i3 = TextRange2.start(editingBuffer.s);
                        break;
                    }
                    char charAt = textContent.charAt(TextRange2.start(editingBuffer.s) - next - 1);
                    char charAt2 = textContent.charAt(TextRange2.start(editingBuffer.s) - next);
                    // Example: with an emoji at chars 1 and 2 and start at 3, one requested char
                    // checks indices 1 and 2, finds a pair and counts 2.
                    if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                        i3 += 2;
                    } else {
                        i3 = next;
                    }
                }
                int i5 = 0;
                for (int i6 = 0; i6 < i; i6++) {
                    int next = i5 + 1;
                    TextContent textContent = editingBuffer.o;
                    // This mirrors the loop above at the end of the text, clamping to length minus
                    // end; a pair at end+next-1 and end+next counts as 2.
                    if (TextRange2.end(editingBuffer.s) + next >= textContent.length()) {
                        i5 = textContent.length() - TextRange2.end(editingBuffer.s);
                        break;
                    }
                    char charAt3 = textContent.charAt(TextRange2.end(editingBuffer.s) + next - 1);
                    char charAt4 = textContent.charAt(TextRange2.end(editingBuffer.s) + next);
                    if (Character.isHighSurrogate(charAt3) && Character.isLowSurrogate(charAt4)) {
                        i5 += 2;
                    } else {
                        i5 = next;
                    }
                }
                // The range after the selection is deleted first, so the offsets of the earlier
                // range are not shifted by that deletion.
                AnimationVectors.delete(editingBuffer, TextRange2.end(editingBuffer.s), TextRange2.end(editingBuffer.s) + i5);
                AnimationVectors.delete(editingBuffer, TextRange2.start(editingBuffer.s) - i3, TextRange2.start(editingBuffer.s));
                return unit;
            }
            default: {
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                semanticsScope.getClass();
                // One is added to lengthBeforeCursor, so 0 with lengthAfterCursor 5 reads "Card 1
                // of 5".
                i2++;
                SemanticsText.setDescription(semanticsScope, "Card " + i2 + " of " + i);
                return unit;
            }
        }
    }
}
