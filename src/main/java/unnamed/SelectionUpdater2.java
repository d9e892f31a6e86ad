/*
 * Commits text into an EditingBuffer. It replaces the active composition when there is one,
 * otherwise the current selection. Then it collapses the selection to a cursor placed relative to
 * the inserted text.
 */
package unnamed;

public final class SelectionUpdater2 implements Function1 {
   public final String text;
   public final int offset;
   public final boolean isReversed;

   public SelectionUpdater2(int offset, String text, boolean isReversed) {
      this.text = text;
      this.offset = offset;
      this.isReversed = isReversed;
   }

   @Override
   public final Object invoke(Object arg) {
      EditingBuffer buffer = (EditingBuffer)arg;
      TextRange2 composition = buffer.composition;
      String text = this.text;
      if (composition != null) {
         // The packed range holds its start in the upper 32 bits and its end in the lower 32 bits.
         long range = composition.packedRange;
         EditingBuffers.replaceRange(buffer, (int)(range >> 32), (int)(range & 0xffffffffL), text);
      } else {
         EditingBuffers.replaceRange(buffer, TextRange2.start(buffer.selection), TextRange2.end(buffer.selection), text);
      }

      int selectionStart = TextRange2.start(buffer.selection);
      int offset = this.offset;
      // Positive offsets count past the inserted text, others back from its end
      int newCursorPosition = offset > 0 ? selectionStart + offset - 1 : selectionStart + offset - text.length();
      // The reversed flag is set before the new selection is applied.
      buffer.reversed = this.isReversed;
      // Clamps the target to [0, text length], so an out-of-range result still gives a valid
      // cursor. For example, -2 becomes 0.
      int clamped = MathUtils.coerceIn(newCursorPosition, 0, buffer.text.length());
      buffer.setSelection(TextRanges.textRange(clamped, clamped));
      return Unit.INSTANCE;
   }
}
