/*
 * Holds a live stream, a label, a callback and a BlossomUploadViewModel so that
 * NostrUiKt.LiveStreamScreen can be called later through i. The method casts its first argument to
 * ax3, never reads the second, and always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.LiveStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreamActionInvoker implements Function2 {
    public final byte variant;
    public final LiveStream stream;
    public final String label;
    public final Function0 callback;
    public final BlossomUploadViewModel viewModel;
    /**
     * Caller-supplied flag bits; invoke always sets the lowest bit before passing them to
     * interleaveBits, so a stored 4 is passed as 5.
     */
    public final int changed;

    public StreamActionInvoker(LiveStream liveStream, String label, Function0 callback, BlossomUploadViewModel blossomUploadViewModel, int changed, byte variant) {
        this.variant = variant;
        this.stream = liveStream;
        this.label = label;
        this.callback = callback;
        this.viewModel = blossomUploadViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and any other value run the same call with the same arguments, so the
        // variant byte has no effect on the result.
        switch (this.variant) {
            case 0:
                int flags = ComposeSupport.interleaveBits(this.changed | 1);
                NostrUiKt.LiveStreamScreen(this.stream, this.label, this.callback, this.viewModel, (Composer) obj, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = ComposeSupport.interleaveBits(this.changed | 1);
                NostrUiKt.LiveStreamScreen(this.stream, this.label, this.callback, this.viewModel, (Composer) obj, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = ComposeSupport.interleaveBits(this.changed | 1);
                NostrUiKt.LiveStreamScreen(this.stream, this.label, this.callback, this.viewModel, (Composer) obj, flags3);
                return Unit.INSTANCE;
        }
    }
}
