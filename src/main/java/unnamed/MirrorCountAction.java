/*
 * The label of MirrorListContent's copy button (kind 1, its only use): "Copy to N missing
 * server(s)", N being the mirrors that lack the blob, and "Copying…" while a copy runs (the button
 * is disabled then). results holds each server's copy outcome; the count the caller passes
 * already leaves out the servers a copy reached.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MirrorCountAction implements Function3 {
    public final int missing;
    public final MutableState copying;
    public final MutableState results;
    public final byte kind;

    public MirrorCountAction(int missing, MutableState copying, MutableState results, byte kind) {
        this.missing = missing;
        this.copying = copying;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        ((RowScope) scope).getClass();
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = (Boolean) this.copying.getValue()
                    ? "Copying\u2026"
                    : "Copy to " + this.missing + " missing server" + (this.missing == 1 ? "" : "s");
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
