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
}
