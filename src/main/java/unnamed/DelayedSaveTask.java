/*
 * Defers a call to NostrUiKt.handleZapResult with a delete mode, file manager view model, media
 * item and mutable state captured at construction, for use as a callback. The caseId picks only
 * the final boolean argument.
 */
package unnamed;

public final class DelayedSaveTask implements mv3 {

    public final byte caseId;

    public final DeleteMode context;

    public final FileManagerViewModel source;

    public final BlossomMediaItem item;

    public final an6 state;

    public DelayedSaveTask(DeleteMode context, FileManagerViewModel source, BlossomMediaItem item, an6 state, byte caseId) {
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
        j8a unit = j8a.a;
        an6 mutableState = this.state;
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
