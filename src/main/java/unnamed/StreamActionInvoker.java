/*
 * Holds a live stream, a label, a callback and a BlossomUploadViewModel so that
 * NostrUiKt.LiveStreamScreen can be called later through i. The method casts its first argument to
 * ax3, never reads the second, and always returns j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;

public final class StreamActionInvoker implements cw3 {
    public final byte variant;
    public final LiveStream stream;
    public final String label;
    public final mv3 callback;
    public final BlossomUploadViewModel viewModel;
    /**
     * Caller-supplied flag bits; i always sets the lowest bit before passing them to
     * interleaveBits, so a stored 4 is passed as 5.
     */
    public final int changed;

    public StreamActionInvoker(LiveStream liveStream, String label, mv3 callback, BlossomUploadViewModel blossomUploadViewModel, int changed, byte variant) {
        this.variant = variant;
        this.stream = liveStream;
        this.label = label;
        this.callback = callback;
        this.viewModel = blossomUploadViewModel;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Variants 0, 1 and any other value run the same call with the same arguments, so the
        // variant byte has no effect on the result.
        switch (this.variant) {
            case 0:
                int flags = StringUtils.interleaveBits(this.changed | 1);
                NostrUiKt.LiveStreamScreen(this.stream, this.label, this.callback, this.viewModel, (ax3) obj, flags);
                return j8a.a;
            case 1:
                int flags2 = StringUtils.interleaveBits(this.changed | 1);
                NostrUiKt.LiveStreamScreen(this.stream, this.label, this.callback, this.viewModel, (ax3) obj, flags2);
                return j8a.a;
            default:
                int flags3 = StringUtils.interleaveBits(this.changed | 1);
                NostrUiKt.LiveStreamScreen(this.stream, this.label, this.callback, this.viewModel, (ax3) obj, flags3);
                return j8a.a;
        }
    }
}
