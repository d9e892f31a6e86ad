/*
 * VaultUiKt2.VaultScreen's restart block: the recompose scope runs the screen again with the
 * arguments it was given (the changed mask with its force bit). No file held it; written from that
 * caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function that the recompose scope can call to run VaultScreen again on its own.
 * The eleven fields are fixed at construction and passed back in the same order on each call, so
 * the constructor's parameter order must match VaultScreen's leading parameters.
 */
public final class VaultScreenRestart implements Function2 {
    public final Function1 onNavigate;
    public final Function1 onOpen;
    public final Function1 onSelectItem;
    public final Function1 onShowDetails;
    public final Function1 onAction;
    public final VaultNavigator navigator;
    public final VaultEvents events;
    public final int topInset;
    public final VaultViewModel viewModel;
    public final VaultActivityRepository activityViewModel;
    /**
     * The changed flags of the call that built this block. They are kept as they were and reused
     * on every rerun, not recomputed.
     */
    public final int changed;

    public VaultScreenRestart(Function1 onNavigate, Function1 onOpen, Function1 onSelectItem, Function1 onShowDetails,
            Function1 onAction, VaultNavigator navigator, VaultEvents events, int topInset, VaultViewModel viewModel,
            VaultActivityRepository activityViewModel, int changed) {
        this.onNavigate = onNavigate;
        this.onOpen = onOpen;
        this.onSelectItem = onSelectItem;
        this.onShowDetails = onShowDetails;
        this.onAction = onAction;
        this.navigator = navigator;
        this.events = events;
        this.topInset = topInset;
        this.viewModel = viewModel;
        this.activityViewModel = activityViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument is cast to Composer, so it must be one. The second argument is never
        // read. The stored flags get bit 0 set before updateChangedFlags runs: for example,
        // changed 0b100 goes in as 0b101.
        VaultUiKt2.VaultScreen(this.onNavigate, this.onOpen, this.onSelectItem, this.onShowDetails, this.onAction, this.navigator,
                this.events, this.topInset, this.viewModel, this.activityViewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is returned because the scope only needs the side effect of recomposing.
        return Unit.INSTANCE;
    }
}
