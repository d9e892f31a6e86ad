/*
 * A click on one attachment tile of the composer's attachment row: it hands the attachment to the
 * row's handler. Kind 0 is the corner button of the tile, kind 1 its caption chip; each passes the
 * same attachment to the handler it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentClick implements Function0 {
    public final Function1 handler;
    public final Attachment attachment;
    public final byte kind;

    public AttachmentClick(Function1 handler, Attachment attachment, byte kind) {
        this.handler = handler;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.attachment);
        return Unit.INSTANCE;
    }
}
