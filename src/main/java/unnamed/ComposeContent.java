/*
 * Captures seventeen values at construction and, each time invoke is called, passes them unchanged to
 * BatchWorker.MediaRow (read for MediaItemCard) together with the composer taken from the first argument. Fields are
 * final, so a new instance is needed to show different values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final BlossomMediaItem colors;
    public final int style;
    public final MirrorControls shape;
    public final Integer badgeCount;
    public final String label;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final MediaViewerState settings;
    public final LinkSharer clipboard;
    public final String subtitle;
    public final Function0 onAction;
    public final Function1 onHelp;
    public final String tooltip;
    public final Function1 onToggle;
    public final Function1 onChange;

    public ComposeContent(
            BlossomMediaItem colors,
            int style,
            MirrorControls shape,
            Integer badgeCount,
            String label,
            Function1 onSelect,
            Function0 onDismiss,
            Function0 onConfirm,
            Function0 onCancel,
            MediaViewerState settings,
            LinkSharer clipboard,
            String subtitle,
            Function0 onAction,
            Function1 onHelp,
            String tooltip,
            Function1 onToggle,
            Function1 onChange,
            int flags) {
        // The trailing flags parameter is not stored in any field.
        this.colors = colors;
        this.style = style;
        this.shape = shape;
        this.badgeCount = badgeCount;
        this.label = label;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.settings = settings;
        this.clipboard = clipboard;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.onHelp = onHelp;
        this.tooltip = tooltip;
        this.onToggle = onToggle;
        this.onChange = onChange;
    }

    /**
     * Throws ClassCastException if arg1 is not a Composer, and NullPointerException if arg2 is null,
     * since getClass is used only as a null check.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The last argument is always the result of ComposeSupport.interleaveBits on one constant,
        // so the incoming Integer does not affect it; the call returns Unit afterwards.
        // BatchWorker.MediaItemCard, a name no file holds, takes the same seventeen values in the order of BatchWorker.MediaRow
        // (item, index, mirror controls, open menu's index, query, five callbacks, viewer state, link sharer, link, ...):
        // read as that member, whose second change mask (the last seven values) is 0, compare them all.
        BatchWorker.INSTANCE.MediaRow(
                this.colors,
                this.style,
                this.shape,
                this.badgeCount,
                this.label,
                this.onSelect,
                this.onDismiss,
                this.onConfirm,
                this.onCancel,
                this.settings,
                this.clipboard,
                this.subtitle,
                this.onAction,
                this.onHelp,
                this.tooltip,
                this.onToggle,
                this.onChange,
                composer,
                ComposeSupport.interleaveBits(1174405129), 0);
        return Unit.INSTANCE;
    }
}
