/*
 * The R8-merged class that FailureResult2 extends: the base of that failure value. Its static
 * members (the helpers the other files call on DerivedStateKt) come in with their parts.
 */
package unnamed;

public abstract class DerivedStateKt {

    // The mobile vault card's status line (DeviceListContent): null while nothing waits for the
    // home vault, else how many sends wait and how many of them failed once and wait for a retry.
    public static String describeStatus(HomeVaultSendStatus status) {
        if (status.pending == 0 && status.failed == 0) {
            return null;
        }
        return status.failed == 0 ? status.pending + " waiting to send" : status.pending + " waiting, " + status.failed + " failed";
    }

    // A highlight note's body (NoteItem, kind 9802): SpecialNoteView.highlight, written plainly.
    public static void renderHeader(com.jaldafen.data.model.FeedNote note, boolean highlighted, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        SpecialNoteView.highlight(note, highlighted, modifier, composer, changed);
    }

    // The mesh sync panel (ComposeSlotLambda2 kind 20's restart): MeshSyncPanel draws it.
    public static void syncPanel(FipsMeshSyncer syncer, SettingsViewModel monitor, androidx.compose.runtime.Composer composer, int changed) {
        MeshSyncPanel.MeshSyncPanelContent(syncer, monitor, composer, changed);
    }
}
