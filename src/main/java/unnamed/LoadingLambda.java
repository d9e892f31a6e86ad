/*
 * The profile feed's loading item (ProfileFeedScreen, kind 17: a tab whose notes are still empty
 * while its empty state is on). No file held it; written from that caller (a reading), drawing
 * ProfileFeedRows.profileLoadingRow in the captured theme colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingLambda implements Function3 {
    public final AppColors colors;
    public final byte kind;

    public LoadingLambda(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ProfileFeedRows.profileLoadingRow(colors, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
