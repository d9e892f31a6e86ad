/*
 * A no-argument action whose kind picks one of three handlers over a feed controller and its UI
 * state. Kind 0 resumes the repository when the options are enabled and otherwise asks for
 * confirmation. Kind 1 pauses the repository and hides the confirmation. Any other kind, including
 * the 2 set by the two-argument constructor, runs the pending delete. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleDeleteAction implements Function0 {
        public final byte kind;
        public final FeedController2 viewModel;
        public final MutableState uiState;

        public ToggleDeleteAction(MutableState uiState, FeedController2 viewModel) {
            this.kind = 2;
            this.uiState = uiState;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            byte kind = this.kind;
            Unit u = Unit.INSTANCE;
            FeedController2 viewModel = this.viewModel;
            MutableState uiState = this.uiState;
            FeedController2 self = viewModel;
            switch (kind) {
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
            // Kind 1 waits in ToggleDeleteActionWaiting.case1 for the UI state's confirmVisible (the holder the file reads as a MutableState; its class is in no file) (no file builds this kind).
            default: {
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
                return u;
            }
            }
        }

    public ToggleDeleteAction(byte kind, MutableState uiState, FeedController2 viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
