/*
 * The main screen's restart lambda: MainScreenKt.AppContent registers it with its restart scope, and
 * the runtime calls it to compose AppContent again with the same arguments and the original changed
 * bits (bit 0 forced, as the Compose compiler's restart lambdas do). No file held it; it is written
 * from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class RouteUpdate implements Function2 {
    public final boolean startFromFeed;
    public final Modifier modifier;
    public final ConfigStore2 preferenceStore;
    public final FeedRepository feedRepository;
    public final NostrService nostrService;
    public final JsonParser jsonParser;
    public final StateFlow statusList;
    public final StateFlow vaultModeSelection;
    public final StateFlow hasSettings;
    public final int changed;

    public RouteUpdate(boolean startFromFeed, Modifier modifier, ConfigStore2 preferenceStore, FeedRepository feedRepository, NostrService nostrService, JsonParser jsonParser, StateFlow statusList, StateFlow vaultModeSelection, StateFlow hasSettings, int changed) {
        this.startFromFeed = startFromFeed;
        this.modifier = modifier;
        this.preferenceStore = preferenceStore;
        this.feedRepository = feedRepository;
        this.nostrService = nostrService;
        this.jsonParser = jsonParser;
        this.statusList = statusList;
        this.vaultModeSelection = vaultModeSelection;
        this.hasSettings = hasSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        MainScreenKt.AppContent(this.startFromFeed, this.modifier, this.preferenceStore, this.feedRepository, this.nostrService, this.jsonParser,
                this.statusList, this.vaultModeSelection, this.hasSettings, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
