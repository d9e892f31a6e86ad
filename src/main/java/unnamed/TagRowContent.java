/*
 * The item content of the tag editor's lazy list (TagEditorContent: kind 0 for the keyed list,
 * kind 1 for the other one): the tag at the item's index, drawn by TagRows.TagRow, whose button
 * removes that tag from the list. No file held it; written plainly from its caller. The typed text
 * (input) is kept for the caller's shape; the row does not change it.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TagRowContent implements Function4 {
    public final List tags;
    public final MutableState input;
    public final byte kind;

    public TagRowContent(List tags, MutableState input, byte kind) {
        this.tags = tags;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int i = ((Integer) index).intValue();
        // The row is drawn on each call (no skipping): it reads the list, which the composer's
        // change flags do not cover.
        {
            if (i < tags.size()) {
                final String tag = String.valueOf(tags.get(i));
                Function0 onRemove = new Function0() {
                    @Override
                    public Object invoke() {
                        tags.remove(tag);
                        return Unit.INSTANCE;
                    }
                };
                TagRows.TagRow(tag, onRemove, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
