/*
 * Menu entry state read from FeedModeStore. The subtitle is the current mode's display name, or
 * null when no mode is set. Readiness comes from the store's coordinator, and enablement reads the
 * coordinator's clientModeEnabled holder as a Boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedMode;

public final class FeedModeState extends FeedMenuBase {
    public final Function1 onChange;

    public FeedModeState(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final String getSubtitle() {
        FeedMode feedMode = (FeedMode) FeedModeStore.currentMode.getValue();
        if (feedMode != null) {
            return feedMode.getDisplayName();
        }
        return null;
    }

    @Override
    public final boolean isReady() {
        FeedCoordinator coordinator = FeedModeStore.coordinator;
        return FeedModeStore.coordinator.isReady();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) ((MutableState) FeedModeStore.coordinator.clientModeEnabled).getValue()).booleanValue();
    }
}
