/*
 * ToggleDeleteAction's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into ToggleDeleteAction's switch when its
 * names are written.
 */
package unnamed;

final class ToggleDeleteActionWaiting {
    private ToggleDeleteActionWaiting() {
    }

    // ToggleDeleteAction kind 1: waits for the UI state's confirmVisible (the holder the file reads as a MutableState; its class is in no file). No file builds kind 1 (FeedSettingsScreen builds kind 0 only).
    static Object case1(ToggleDeleteAction self) {
        Unit u = Unit.INSTANCE;
        FeedController2 viewModel = self.viewModel;
        MutableState uiState = self.uiState;
        FeedController2 self = viewModel;
        switch (1) {
            case 1: {
                FeedRepository repo = self.feedState;
                repo.getClass();
                repo.isPaused.setValue(Boolean.TRUE);
                uiState.confirmVisible.setValue(Boolean.FALSE);
                return u;
            }
        }
        return null;
    }

    // ToggleDeleteAction kind 0: waits for FeedController2.options (its enabled flag) and the UI state's confirmVisible (the holder
    // the file reads as a MutableState; its class is in no file). Only FeedSettingsScreen, a round-4 file, builds kind 0.
    static Object case0(ToggleDeleteAction action) {
        Unit u = Unit.INSTANCE;
        FeedController2 viewModel = action.viewModel;
        MutableState uiState = action.uiState;
        FeedController2 self = viewModel;
        switch (0) {
            case 0:
                if (((Boolean) viewModel.options.enabled.getValue()).booleanValue()) {
                    FeedRepository repo = self.feedState;
                    repo.getClass();
                    repo.isPaused.setValue(Boolean.FALSE);
                } else {
                    // When the options are disabled, only the confirmation opens; the repository's
                    // paused state is left as it is.
                    uiState.confirmVisible.setValue(Boolean.TRUE);
                }
                return u;
        }
        return null;
    }

    // ToggleDeleteAction's default body (kind 2, set by the two-argument constructor, and any other kind; its closing return u
    // stays in place): waits for the UI state's pendingDeleteId, ActionLambda 4 and PostTaskLambda 28, names no file holds.
    // No file builds such a kind (no file calls the two-argument constructor).
    static Object caseDefault(ToggleDeleteAction action) {
        Unit u = Unit.INSTANCE;
        FeedController2 viewModel = action.viewModel;
        MutableState uiState = action.uiState;
        FeedController2 self = viewModel;
                String id = (String) uiState.pendingDeleteId.getValue();
                // With no pending id nothing is queued, but the id is still cleared below.
                if (id != null) {
                    PendingPostManager pending = self.subscriptionManager;
                    NostrService service = self.relayClient;
                    FeedRepository repo = self.feedState;
                    PendingPostCompanion companion = PendingPostManager.Companion;
                    ActionLambda onSuccess = new ActionLambda((byte) 4);
                    pending.getClass();
                    service.getClass();
                    repo.getClass();
                    // The task captures the id, service and repository, and the DELETE action is
                    // queued only after prepare has run.
                    PostTaskLambda task = new PostTaskLambda((byte) 28, onSuccess, service, id, repo, false);
                    pending.reset();
                    pending.startSending(PostAction.DELETE, task);
                }
                // The id is cleared on every path, so repeated calls never queue the same id
                // twice.
                uiState.pendingDeleteId.setValue(null);
        return null;
    }
}
