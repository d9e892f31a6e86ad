package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedFilterComponents.ToggleButtonRow: when its scope is invalidated it runs
 * the row again with the arguments it last ran with, its own changed bit forced as compose does.
 */
public final class ToggleButtonRowRecompose implements Function2 {
    private final boolean buttonsState;
    private final Function0 onFirstButton;
    private final Function0 onSecondButton;
    private final int changed;
    private final byte kind;

    public ToggleButtonRowRecompose(boolean buttonsState, Function0 onFirstButton, Function0 onSecondButton, int changed, byte kind) {
        this.buttonsState = buttonsState;
        this.onFirstButton = onFirstButton;
        this.onSecondButton = onSecondButton;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedFilterComponents.ToggleButtonRow(buttonsState, onFirstButton, onSecondButton, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
