/*
 * Composable content lambdas for deleting drafts: mode 0 draws the delete icon and any other mode
 * draws the confirmation title. Each one reads the drafts list when it runs.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmation implements Function2 {
    public final byte mode;
    public final List drafts;
    public DeleteConfirmation(List drafts, byte mode) {
        this.mode = mode;
        this.drafts = drafts;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        List drafts = this.drafts;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bits of the second argument go to composer.shouldExecute; when it returns
                // false the group is skipped, and the content is not drawn again.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // The colour depends on the list: an empty list gives the primary text colour
                    // at 0.4 alpha, any other list gives the error colour.
                    IconViews.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete selected", null, drafts.isEmpty() ? Colors.withAlpha(0.4f, AppColors.primaryText()) : AppColors.ERROR, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    // Exactly one draft gives the singular title; any other count, zero included,
                    // builds the title from the count and the two fixed pieces.
                    String title = drafts.size() == 1 ? "Delete this draft?" : "Delete " + drafts.size() + " drafts?";
                    FontWeight textStyle = FontWeight.Companion.getSemiBold();
                    Texts.text(title, null, 0L, 0L, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
