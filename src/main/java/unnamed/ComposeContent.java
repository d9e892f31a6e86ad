/*
 * Captures seventeen values at construction and, each time i is called, passes them unchanged to
 * BatchWorker.MediaItemCard together with the composer taken from the first argument. Fields are
 * final, so a new instance is needed to show different values.
 */
package unnamed;

public final class ComposeContent implements cw3 {
    public final BlossomMediaItem colors;
    public final int style;
    public final ShapeSpec shape;
    public final Integer badgeCount;
    public final String label;
    public final ov3 onSelect;
    public final mv3 onDismiss;
    public final mv3 onConfirm;
    public final mv3 onCancel;
    public final SettingsRepository settings;
    public final ClipboardHolder clipboard;
    public final String subtitle;
    public final mv3 onAction;
    public final ov3 onHelp;
    public final String tooltip;
    public final ov3 onToggle;
    public final ov3 onChange;

    public ComposeContent(
            BlossomMediaItem colors,
            int style,
            ShapeSpec shape,
            Integer badgeCount,
            String label,
            ov3 onSelect,
            mv3 onDismiss,
            mv3 onConfirm,
            mv3 onCancel,
            SettingsRepository settings,
            ClipboardHolder clipboard,
            String subtitle,
            mv3 onAction,
            ov3 onHelp,
            String tooltip,
            ov3 onToggle,
            ov3 onChange,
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
     * Throws ClassCastException if arg1 is not an ax3, and NullPointerException if arg2 is null,
     * since getClass is used only as a null check.
     */
    @Override
    public final Object i(Object arg1, Object arg2) {
        ax3 composer = (ax3) arg1;
        ((Integer) arg2).getClass();
        // The last argument is always the result of ComposeSupport.interleaveBits on one constant,
        // so the incoming Integer does not affect it; the call returns j8a.a afterwards.
        BatchWorker.MediaItemCard(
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
                ComposeSupport.interleaveBits(1174405129));
        return j8a.a;
    }
}
