/*
 * The restart block of ComposeSupport.StreamCard (one media grid cell): it keeps every argument and
 * the flag word, so that the recompose scope can draw the cell again with a composer supplied
 * later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamCardRestart implements Function2 {
    public final MediaItem item;
    public final int index;
    public final float aspectRatio;
    public final Function1 onImageState;
    public final StreamStatus status;
    public final Integer selectedIndex;
    public final String label;
    public final Function1 onToggle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onMenuDismiss;
    public final ItemMenuState menuState;
    public final ClipboardManager clipboard;
    public final String note;
    public final Function0 onShare;
    public final Function1 onSelect;
    public final String imageKey;
    public final Function1 onDelete;
    public final Function1 onOpen;
    public final int changed;

    public StreamCardRestart(MediaItem item, int index, float aspectRatio, Function1 onImageState, StreamStatus status, Integer selectedIndex, String label, Function1 onToggle, Function0 onClick, Function0 onLongClick, Function0 onMenuDismiss, ItemMenuState menuState, ClipboardManager clipboard, String note, Function0 onShare, Function1 onSelect, String imageKey, Function1 onDelete, Function1 onOpen, int changed) {
        this.item = item;
        this.index = index;
        this.aspectRatio = aspectRatio;
        this.onImageState = onImageState;
        this.status = status;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMenuDismiss = onMenuDismiss;
        this.menuState = menuState;
        this.clipboard = clipboard;
        this.note = note;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.imageKey = imageKey;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeSupport.StreamCard(this.item, this.index, this.aspectRatio, this.onImageState, this.status, this.selectedIndex, this.label, this.onToggle, this.onClick, this.onLongClick, this.onMenuDismiss, this.menuState, this.clipboard, this.note, this.onShare, this.onSelect, this.imageKey, this.onDelete, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
