/*
 * The remove button of the new direct message's attached image (ComposeScreenLambda3 kind 3, kind
 * 0): drops the attachment from the SearchState. No file held it; written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveAttachmentLambda implements Function0 {
    public final SearchState viewModel;
    public final byte kind;

    public RemoveAttachmentLambda(SearchState viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.removeAttachment();
        return Unit.INSTANCE;
    }
}
