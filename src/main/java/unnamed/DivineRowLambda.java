/*
 * One row of the profile feed's divine grid (ProfileFeedScreen's DIVINES items): the row at the
 * item's index, its items IndexedValues of Reels, drawn by ProfileFeedRows.profileDivineRow in
 * columns cells; a tap puts the reel's position in opened.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DivineRowLambda implements Function4 {
    public final List rows;
    public final int columns;
    public final MutableState opened;

    public DivineRowLambda(List rows, int columns, MutableState opened) {
        this.rows = rows;
        this.columns = columns;
        this.opened = opened;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ((LazyItemScope) scope).getClass();
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProfileFeedRows.profileDivineRow((List) rows.get(index), columns, opened, composer, 0);
        return Unit.INSTANCE;
    }
}
