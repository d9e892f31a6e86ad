/*
 * The restart block of ObjectPreviewKt's note composables: it keeps the note and the flag word so
 * that the recompose scope can draw it again by itself, with a composer supplied later. The kind
 * byte picks the composable: 2 NoteThumbnail, 3 NoteObjectDetail.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.FeedNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoteRestartLambda implements Function2 {
    public final FeedNote note;
    public final int changed;
    public final byte kind;

    public NoteRestartLambda(FeedNote note, int changed, byte kind) {
        this.note = note;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            ObjectPreviewKt.NoteThumbnail(this.note, composer, flags);
        } else {
            ObjectPreviewKt.NoteObjectDetail(this.note, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
