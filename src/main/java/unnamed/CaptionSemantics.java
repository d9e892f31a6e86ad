/*
 * The semantics of the caption chip on an attachment tile: a button that reads as editing the
 * attachment's description when it has one, or adding one when it has none. Kind 1 is the only
 * one the attachment row builds.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptionSemantics implements Function1 {
    public final boolean hasDescription;
    public final Attachment attachment;
    public final byte kind;

    public CaptionSemantics(boolean hasDescription, Attachment attachment, byte kind) {
        this.hasDescription = hasDescription;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setContentDescription(receiver,
                this.hasDescription ? "Edit description: " + this.attachment.altText : "Add a description");
        // Role 0 is Button (Clickables.roleOf).
        SemanticsUtils.setRole(receiver, 0);
        return Unit.INSTANCE;
    }
}
