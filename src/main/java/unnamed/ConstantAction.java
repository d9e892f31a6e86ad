/*
 * The trailing mark of one choice in the search filter menu (ScreenLambda's default kind): the
 * check icon, described "Selected", when the current filter already has this choice (kind 24 its
 * Who, kind 25 its Period), and an empty square of the same size otherwise, so the rows keep one
 * layout as the selection moves.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.SearchFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConstantAction implements Function2 {
    public final SearchFilter filter;
    public final Object option;
    public final byte kind;

    public ConstantAction(SearchFilter filter, Object option, byte kind) {
        this.filter = filter;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean selected = this.kind == 24 ? this.filter.getWho() == this.option : this.filter.getPeriod() == this.option;
            ListItemHelper.checkMark(selected, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
