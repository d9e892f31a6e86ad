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
            // Kind 0 waits in ToggleDeleteActionWaiting.case0 for FeedController2.options and the UI state's confirmVisible (only FeedSettingsScreen, a round-4 file, builds this kind).
            // Kind 1 waits in ToggleDeleteActionWaiting.case1 for the UI state's confirmVisible (the holder the file reads as a MutableState; its class is in no file) (no file builds this kind).
            default: {
                // The default body (kind 2 and any other kind) waits in ToggleDeleteActionWaiting.caseDefault for the UI state's pendingDeleteId, ActionLambda and PostTaskLambda (no file builds such a kind); what is left returns u.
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
