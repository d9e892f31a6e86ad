/*
 * Wraps a call to FlowUtils.selectableItem as a two-argument composable lambda, using the label,
 * shape, selection flag, colours and defaults mask captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final String label;
    public final ShapeSpec shape;
    public final boolean selected;
    public final Modifier colors;
    public final int changedFlags;
    public final byte defaultsMask;

    public ContentInvoker(String label, ShapeSpec shape, boolean selected, Modifier colors, int changedFlags,
            int defaultsMask) {
        this.label = label;
        this.shape = shape;
        this.selected = selected;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changedFlags get bit 0 set and are repacked by interleaveBits; the changed
        // argument passed to invoke is ignored.
        int flags = ComposeSupport.interleaveBits(changedFlags | 1);
        FlowUtils.selectableItem(label, this.shape, selected, colors, composer, flags, defaultsMask);
        return Unit.INSTANCE;
    }
}
