/*
 * The label of the composer's post button (ComposeScreenLambda3 kind 2, its only use): "Post", and
 * "Posting…" while posting holds true (the button is disabled then). No file held it; written
 * plainly from that caller, which passes the posting state and kind 0. The labels are a reading.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PostButtonContentLambda implements Function3 {
    public final MutableState posting;
    public final byte kind;

    public PostButtonContentLambda(MutableState posting, byte kind) {
        this.posting = posting;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        ((RowScope) scope).getClass();
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = (Boolean) this.posting.getValue() ? "Posting\u2026" : "Post";
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
