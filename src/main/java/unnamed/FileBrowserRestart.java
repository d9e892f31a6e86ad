/*
 * The restart block of JaldaFenHelpers2.renderFileBrowser, the file browser and zoom: it keeps the
 * composable's arguments (the flag word included) so that the recompose scope can draw it again by
 * itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each field keeps one argument of renderFileBrowser, in the order the call takes them, so that
 * invoke can pass the same values again on every redraw.
 */
public final class FileBrowserRestart implements Function2 {
    public final List urls;
    public final int initialIndex;
    public final Function0 onDismiss;
    public final Long eventKey;
    public final boolean showLinkButton;
    public final List itemDetails;
    public final List noteIds;
    public final Function1 onOpenNote;
    public final DeleteTarget viewModel;
    /**
     * The flag word from the first call; invoke reuses it and never changes the stored value.
     */
    public final int changed;

    public FileBrowserRestart(List urls, int initialIndex, Function0 onDismiss, Long eventKey, boolean showLinkButton, List itemDetails, List noteIds, Function1 onOpenNote, DeleteTarget viewModel, int changed) {
        this.urls = urls;
        this.initialIndex = initialIndex;
        this.onDismiss = onDismiss;
        this.eventKey = eventKey;
        this.showLinkButton = showLinkButton;
        this.itemDetails = itemDetails;
        this.noteIds = noteIds;
        this.onOpenNote = onOpenNote;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The composer comes from the recompose scope at redraw time, not from the first call.
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The integer passed in is only cast and then ignored, because the flags come from the
        // stored word; setting bit 1 before updateChangedFlags forces the redraw to run rather
        // than be skipped.
        JaldaFenHelpers2.renderFileBrowser(this.urls, this.initialIndex, this.onDismiss, this.eventKey, this.showLinkButton, this.itemDetails, this.noteIds, this.onOpenNote, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 needs a return value, and Unit is what a composable call yields.
        return Unit.INSTANCE;
    }
}
