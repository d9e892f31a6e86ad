/*
 * The semantics of a labelled element: its text read out as its content description. No file held
 * it; it is written from its callers, which build it remembered on the label: the upload-status
 * overlay on an attachment tile (PostAttachments, kind 8: "Uploading, 40 percent", "Upload failed,
 * Post tries again" ...) and an action sheet's status pill (ActionSheetRenderer, kind 11: the
 * pill's label), and the in-app browser's address field (ComposeUtils3.UrlBar, kind 18: "Address bar")
 * and page-source badge (SourceBadge, kind 2: "Mesh page" or "Web page"), and a section caption
 * (FeedUiUtilsKt.renderSectionCaption, kind 26: its text). Every kind reads the label the same way.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelSemantics implements Function1 {
    public final String label;
    public final byte kind;

    public LabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.label);
        return Unit.INSTANCE;
    }
}
