/*
 * The restart block of PostAttachments.UploadStatusLabel: it keeps the label's upload state, the
 * has-a-URL flag and the flag word, so that the recompose scope can draw the label again by itself
 * with a composer supplied later. The kind byte tells which of its two exits (drawn, skipped)
 * registered it; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLabelRestarter implements Function2 {
    public final UploadStatus uploadStatus;
    public final boolean hasUrl;
    public final int changed;
    public final byte kind;

    public StatusLabelRestarter(UploadStatus uploadStatus, boolean hasUrl, int changed, byte kind) {
        this.uploadStatus = uploadStatus;
        this.hasUrl = hasUrl;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        PostAttachments.UploadStatusLabel(this.uploadStatus, this.hasUrl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
