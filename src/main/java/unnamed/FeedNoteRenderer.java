/*
 * Renders one row of a lazy list from a list of FeedNote. f receives the list scope, the item
 * index, the composer and the change flags. It adds change bits for the scope and the index, then
 * either draws notes[index] through itemContent or skips the row. The two kinds differ only in the
 * group key passed to b0 and the flags passed to itemContent.a (0 or 48).
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class FeedNoteRenderer implements Function4 {
    public FeedNoteRenderer(List notes, ComposableLambda itemContent, byte kind) {
        this.kind = kind;
        this.notes = notes;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope $this$LazyColumn = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // If neither bit of mask 6 is set, bit 4 is added when f reports the scope changed
                // and bit 2 otherwise; bits 32 and 16 below do the same for the index.
                if ((flags & 6) == 0) {
                    flags |= $composer.changed($this$LazyColumn) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= $composer.changed(index) ? 32 : 16;
                }
                // The second argument is false only when bits 128, 16 and 2 are set and bit 1 is
                // clear. For example, incoming flags of 128 with nothing changed become 146, so
                // the row is skipped via U().
                if ($composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    FeedNote note = (FeedNote) this.notes.get(index);
                    // The b0 call and p(false) bracket the item call and must stay paired.
                    $composer.startReplaceGroup(-784631147);
                    this.itemContent.invoke(note, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope $this$LazyColumn2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= $composer2.changed($this$LazyColumn2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= $composer2.changed(index2) ? 32 : 16;
                }
                if ($composer2.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                    FeedNote note2 = (FeedNote) this.notes.get(index2);
                    $composer2.startReplaceGroup(-421359523);
                    this.itemContent.invoke(note2, $composer2, 48);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public final List notes;
    public final byte kind;
    public final ComposableLambda itemContent;
}
