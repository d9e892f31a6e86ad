/*
 * The label of one choice in the search filter menu (ScreenLambda's default kind): kind 5 a
 * SearchFilter.Period ("When"), kind 6 a SearchFilter.Who ("Who"), each by its label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.SearchFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Function1Helper2 implements Function2 {
    public final Object option;
    public final byte kind;

    public Function1Helper2(Object option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = this.kind == 5
                    ? ((SearchFilter.Period) this.option).getLabel()
                    : ((SearchFilter.Who) this.option).getLabel();
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
