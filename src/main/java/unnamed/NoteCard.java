/*
 * Captures every argument of ComposeSupport.StreamCard so the card can be drawn later through i,
 * which needs only a composer. Each call of i passes the stored fields unchanged and in
 * constructor order, followed by the composer and a changed value from ComposeSupport.M(9), and
 * returns j8a.a. Its CardStyle, SettingsRepository and ClipboardHolder are MirrorControls,
 * MediaViewerState and LinkSharer, as in ComposeContent (BatchWorker.MediaRow's restart).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteCard implements Function2 {
    public final BlossomMediaItem item;
    public final int count;
    public final float alpha;
    public final Function1 onOpen;
    public final MirrorControls modifier;
    public final Integer badgeCount;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onPlay;
    public final Function0 onAction;
    public final MediaViewerState settings;
    public final LinkSharer clipboard;
    public final String subtitle;
    public final Function0 onLongPress;
    public final Function1 onChange;
    public final String footer;
    public final Function1 onFilter;
    public final Function1 onRetry;

    /**
     * The fields are final and set once here, so every call of i draws with identical inputs.
     */
    public NoteCard(BlossomMediaItem item, int count, float alpha, Function1 onOpen, MirrorControls modifier, Integer badgeCount, String title, Function1 onSelect, Function0 onDismiss, Function0 onPlay, Function0 onAction, MediaViewerState settings, LinkSharer clipboard, String subtitle, Function0 onLongPress, Function1 onChange, String footer, Function1 onFilter, Function1 onRetry, int changedFlags) {
        this.item = item;
        this.count = count;
        this.alpha = alpha;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.badgeCount = badgeCount;
        this.title = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onPlay = onPlay;
        this.onAction = onAction;
        this.settings = settings;
        this.clipboard = clipboard;
        this.subtitle = subtitle;
        this.onLongPress = onLongPress;
        this.onChange = onChange;
        this.footer = footer;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an ax3; the cast fails on any other type.
        Composer composer = (Composer) obj;
        // The changed value comes from ComposeSupport.M with the fixed argument 9 on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        ComposeSupport.StreamCard(this.item, this.count, this.alpha, this.onOpen, this.modifier, this.badgeCount, this.title, this.onSelect, this.onDismiss, this.onPlay, this.onAction, this.settings, this.clipboard, this.subtitle, this.onLongPress, this.onChange, this.footer, this.onFilter, this.onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
