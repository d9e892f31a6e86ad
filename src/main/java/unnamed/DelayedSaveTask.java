/*
 * Defers a call to NostrUiKt.handleZapResult with a delete mode, file manager view model, media
 * item and mutable state captured at construction, for use as a callback. The caseId picks only
 * the final boolean argument.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedSaveTask implements Function0 {

    public final byte caseId;

    public final DeleteMode context;

    public final FileManagerViewModel source;

    public final BlossomMediaItem item;

    public final MutableState state;

    public DelayedSaveTask(DeleteMode context, FileManagerViewModel source, BlossomMediaItem item, MutableState state, byte caseId) {
        this.caseId = caseId;
        this.context = context;
        this.source = source;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same captured values and differ only in the last argument.
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        BlossomMediaItem blossomMediaItem = this.item;
        FileManagerViewModel fileManagerViewModel = this.source;
        DeleteMode deleteMode = this.context;
        switch (b) {
            // A caseId of 0 passes false; every other caseId falls to the default branch and
            // passes true.
            case 0:
                NostrUiKt.handleZapResult(deleteMode, fileManagerViewModel, blossomMediaItem, mutableState, false);
                return unit;
            default:
                NostrUiKt.handleZapResult(deleteMode, fileManagerViewModel, blossomMediaItem, mutableState, true);
                return unit;
        }
    }
}
