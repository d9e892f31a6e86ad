/*
 * Edit applied to a TextEditBuffer. It inserts text over the active composition, or over the
 * selection when there is no composition, and tags the inserted span. It then places a collapsed
 * cursor relative to the new selection start.
 */
package unnamed;

import java.util.List;

public final class TextInsertAction implements ov3 {

    public final List tags;
    public final String text;
    public final int offset;
    public final boolean keepCursor;

    public TextInsertAction(String text, List tags, int offset, boolean keepCursor) {
        this.text = text;
        this.tags = tags;
        this.offset = offset;
        this.keepCursor = keepCursor;
    }

    @Override
    public final Object invoke(Object builderObj) {
        TextEditBuffer insert = (TextEditBuffer) builderObj;

        TextRange2 range = insert.composition;

        if (range != null) {
            long packed = range.packedRange;
            // The range packs start in the high 32 bits and end in the low 32 bits:
            // 0x0000000500000008 gives start 5 and end 8.
            int start = (int)(packed >> 32);
            int end = (int)(packed & 0xFFFFFFFFL);

            DerivedStateKt.replaceRange(insert, start, end, this.text);

            // Empty text gets no annotation, since its span would have zero length.
            if (this.text.length() > 0) {
                insert.addAnnotations(
                        start,
                        start + this.text.length(),
                        this.tags
                );
            }

        } else {
            int selStart = TextRange2.startOf(insert.selection);
            int selEnd = TextRange2.endOf(insert.selection);

            DerivedStateKt.replaceRange(insert, selStart, selEnd, this.text);

            if (this.text.length() > 0) {
                insert.addAnnotations(
                        selStart,
                        selStart + this.text.length(),
                        this.tags
                );
            }
        }

        /* cursor calc */
        int base = TextRange2.startOf(insert.selection);
        // A positive offset counts forward from base, less one; any other offset also steps back
        // over the inserted text. With base 10 and text "abc", offset 0 gives 7 and offset 2 gives
        // 11.
        int finalIndex = this.offset > 0
                ? base + this.offset - 1
                : base + this.offset - this.text.length();

        insert.pinCursor = this.keepCursor;

        // The index is clamped into [0, text length] before it becomes a collapsed selection at
        // that position.
        int bounded = RelayUtils.clampIndex(
                finalIndex,
                0,
                insert.text.length()
        );

        insert.setSelection(MacCodec.packRange(bounded, bounded));

        return j8a.a;
    }
}
