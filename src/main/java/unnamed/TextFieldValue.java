/*
 * Holds one text-field state made of text, a packed selection range and an optional composition
 * range. Both ranges are clamped against the text length whenever an instance is built. copy and
 * the string constructor use bit masks to choose which fields carry over or fall back to defaults.
 * equals and hashCode cover all three fields.
 */
package unnamed;

public final class TextFieldValue {
   public static final hh4 d;
   public final hr text;
   public final long selection;
   public final nq9 composition;

   static {
      d = new hh4(new w79((byte) 7), new yn9((byte) 2), (byte) 20);
   }

   // Selection and composition ranges are clamped to the text length.
   public TextFieldValue(hr text, long selection, nq9 composition) {
      this.text = text;
      this.selection = q83.o(text.o.length(), selection);
      nq9 coerced;
      if (composition != null) {
         long range = composition.a;
         long constrained = q83.o(text.o.length(), range);
         coerced = new nq9(constrained);
      } else {
         coerced = null;
      }

      this.composition = coerced;
   }

   /**
    * Bits 1 and 2 of mask keep the current text and selection, and bit 4 keeps the composition.
    * Without bit 4 the copy has no composition at all, since no composition argument exists.
    * Example: mask 6 takes the new text and keeps the old selection and composition.
    */
   public static TextFieldValue copy(TextFieldValue value, hr text, long selection, int mask) {
      hr newText = (mask & 1) != 0 ? value.text : text;
      long newSelection = (mask & 2) != 0 ? value.selection : selection;
      nq9 newComposition = (mask & 4) != 0 ? value.composition : null;
      return new TextFieldValue(newText, newSelection, newComposition);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof TextFieldValue)) {
         return false;
      }

      TextFieldValue value = (TextFieldValue) other;
      long otherSelection = value.selection;
      return nq9.c(this.selection, otherSelection) && lr4.S(composition, value.composition) && lr4.S(text, value.text);
   }

   @Override
   public final int hashCode() {
      int result = text.hashCode() * 31;
      int unspecified = nq9.c;
      int combined = mc6.c(result, 31, selection);
      nq9 range = this.composition;
      // A null composition adds 0 to the hash, while a present one adds Long.hashCode of its
      // packed range.
      return combined + (range != null ? Long.hashCode(range.a) : 0);
   }

   @Override
   public final String toString() {
      String selectionText = nq9.i(selection);
      return "TextFieldValue(text='" + text + "', selection=" + selectionText + ", composition=" + composition + ")";
   }

   /**
    * Bit 1 of mask replaces text with an empty string and bit 2 replaces selection with nq9.b; the
    * composition is always null.
    */
   public TextFieldValue(String text, int mask, long selection) {
      this(new hr((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? nq9.b : selection, null);
   }
}
