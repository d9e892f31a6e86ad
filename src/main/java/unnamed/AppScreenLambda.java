/*
 * The note detail's relay card content (NoteDetailContent): it reads the relay list, their states,
 * the ticks and the last publish's results and status on each pass and draws them through
 * NoteRelayRows.relayRows. No file held it; it is written from that call (a reading); the
 * repository is kept with the other captures for the publish that the screen's button runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppScreenLambda implements Function2 {
    public final State relays;
    public final EmojiSetRepository repository;
    public final boolean isReadOnly;
    public final AppColors palette;
    public final MutableState selectedRelays;
    public final State relayStates;
    public final MutableState publishResults;
    public final MutableState publishStatus;

    public AppScreenLambda(State relays, EmojiSetRepository repository, boolean isReadOnly, AppColors palette, MutableState selectedRelays, State relayStates, MutableState publishResults, MutableState publishStatus) {
        this.relays = relays;
        this.repository = repository;
        this.isReadOnly = isReadOnly;
        this.palette = palette;
        this.selectedRelays = selectedRelays;
        this.relayStates = relayStates;
        this.publishResults = publishResults;
        this.publishStatus = publishStatus;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NoteRelayRows.relayRows((List) this.relays.getValue(), (Map) this.relayStates.getValue(), this.selectedRelays, this.isReadOnly, this.palette.accent, (Map) this.publishResults.getValue(), (String) this.publishStatus.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
