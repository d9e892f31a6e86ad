/*
 * Renders one row of a lazy list from a list of FeedNote. f receives the list scope, the item
 * index, the composer and the change flags. It adds change bits for the scope and the index, then
 * either draws notes[index] through itemContent or skips the row. The two kinds differ only in the
 * group key passed to b0 and the flags passed to itemContent.a (0 or 48).
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.List;

public final class FeedNoteRenderer implements ew3 {
    public FeedNoteRenderer(List notes, o61 itemContent, byte kind) {
        this.kind = kind;
        this.notes = notes;
        this.itemContent = itemContent;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                l35 $this$LazyColumn = (l35) obj;
                int index = ((Number) obj2).intValue();
                ax3 $composer = (ax3) obj3;
                int flags = ((Number) obj4).intValue();
                // If neither bit of mask 6 is set, bit 4 is added when f reports the scope changed
                // and bit 2 otherwise; bits 32 and 16 below do the same for the index.
                if ((flags & 6) == 0) {
                    flags |= $composer.f($this$LazyColumn) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= $composer.d(index) ? 32 : 16;
                }
                // The second argument is false only when bits 128, 16 and 2 are set and bit 1 is
                // clear. For example, incoming flags of 128 with nothing changed become 146, so
                // the row is skipped via U().
                if ($composer.R(flags & 1, (flags & 147) != 146)) {
                    FeedNote note = (FeedNote) this.notes.get(index);
                    // The b0 call and p(false) bracket the item call and must stay paired.
                    $composer.b0(-784631147);
                    this.itemContent.a(note, $composer, 0);
                    $composer.p(false);
                } else {
                    $composer.U();
                }
                return j8a.a;
            default:
                l35 $this$LazyColumn2 = (l35) obj;
                int index2 = ((Number) obj2).intValue();
                ax3 $composer2 = (ax3) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= $composer2.f($this$LazyColumn2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= $composer2.d(index2) ? 32 : 16;
                }
                if ($composer2.R(flags2 & 1, (flags2 & 147) != 146)) {
                    FeedNote note2 = (FeedNote) this.notes.get(index2);
                    $composer2.b0(-421359523);
                    this.itemContent.a(note2, $composer2, 48);
                    $composer2.p(false);
                } else {
                    $composer2.U();
                }
                return j8a.a;
        }
    }

    public final List notes;
    public final byte kind;
    public final o61 itemContent;
}
