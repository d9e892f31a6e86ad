/*
 * The restart block of LiveStreamViews.StreamFromNote: it keeps the note id, the placeholder text
 * and the flag word so that the recompose scope can draw it again by itself, with a composer
 * supplied later. The kind byte is the tag its one caller passes (0); it does not change what is
 * drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsContent implements Function2 {
    public final byte kind;
    public final int changed;
    public final String noteId;
    public final String placeholderText;

    public ArgsContent(byte kind, int changed, String noteId, String placeholderText) {
        this.kind = kind;
        this.changed = changed;
        this.noteId = noteId;
        this.placeholderText = placeholderText;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        LiveStreamViews.StreamFromNote(this.noteId, this.placeholderText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
