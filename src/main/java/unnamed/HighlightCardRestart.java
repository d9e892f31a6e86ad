package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of FeedUiUtilsKt.renderHighlightCard (the highlight card): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does.
 */
public final class HighlightCardRestart implements Function2 {
    private final AccountKey share;
    private final HighlightPublisher publisher;
    private final boolean canWrite;
    private final boolean sharedOnOtherAccount;
    private final Function1 onSelectAccount;
    private final Function3 onSubmit;
    private final Function0 onDismiss;
    private final int changed;

    public HighlightCardRestart(AccountKey share, HighlightPublisher publisher, boolean canWrite, boolean sharedOnOtherAccount, Function1 onSelectAccount, Function3 onSubmit, Function0 onDismiss, int changed) {
        this.share = share;
        this.publisher = publisher;
        this.canWrite = canWrite;
        this.sharedOnOtherAccount = sharedOnOtherAccount;
        this.onSelectAccount = onSelectAccount;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderHighlightCard(share, publisher, canWrite, sharedOnOtherAccount, onSelectAccount, onSubmit, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
