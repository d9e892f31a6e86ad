/*
 * Composable blocks that the screens hand to a scaffold, picked by kind. Kind 19 is LogPanel.LogList's
 * top bar, given the back callback, the unfiltered entries and the context (LogPanelParts.LogTopBar).
 * No file held it; it is written from LogList, its only builder so far, with only that kind.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambdas implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ActionLambdas(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 19:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LogPanelParts.LogTopBar((Function0) this.first, (List) this.second, (Context) this.third, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambdas kind " + this.kind);
        }
    }
}
