/*
 * The label of one option in the filter menus of ScreenLambda: kind 23 a PollStatusFilter, kind
 * 24 a PopularFilter (each by its label), and kind 25 a content language (ScreenLambda kind 5),
 * by its name in the reader's locale.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemHelper2 implements Function2 {
    public final Object option;
    public final byte kind;

    public ListItemHelper2(Object option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label;
            switch (this.kind) {
                case 23:
                    label = ((PollStatusFilter) this.option).getLabel();
                    break;
                case 24:
                    label = ((PopularFilter) this.option).getDisplayName();
                    break;
                default:
                    label = ((LanguageItem) this.option).displayName(Locale.getDefault());
                    break;
            }
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
