package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.FeedMode;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedContentKt.feedList: when its scope is invalidated it runs feedList
 * again with the arguments it last ran with, its own changed bit forced as compose does. The mode
 * tells which return point made it (0: the empty feed, 1: the grid, 2: the list); each reruns the
 * same call.
 */
public final class FeedListRestart implements Function2 {
    private final FeedMode mode;
    private final List notes;
    private final Map profiles;
    private final boolean loading;
    private final PaddingValues padding;
    private final Function1 onOpen;
    private final Function0 onPrimaryAction;
    private final boolean primaryEnabled;
    private final Function0 onSecondaryAction;
    private final boolean secondaryEnabled;
    private final int changed;
    private final byte returnPoint;

    public FeedListRestart(FeedMode mode, List notes, Map profiles, boolean loading, PaddingValues padding, Function1 onOpen,
            Function0 onPrimaryAction, boolean primaryEnabled, Function0 onSecondaryAction, boolean secondaryEnabled, int changed,
            byte returnPoint) {
        this.mode = mode;
        this.notes = notes;
        this.profiles = profiles;
        this.loading = loading;
        this.padding = padding;
        this.onOpen = onOpen;
        this.onPrimaryAction = onPrimaryAction;
        this.primaryEnabled = primaryEnabled;
        this.onSecondaryAction = onSecondaryAction;
        this.secondaryEnabled = secondaryEnabled;
        this.changed = changed;
        this.returnPoint = returnPoint;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedContentKt.feedList(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction,
                secondaryEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
