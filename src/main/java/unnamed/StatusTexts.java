/*
 * The heading and the empty-result message of the vault's lists, as PageContentLambda's kinds 18 and
 * 19 draw them in a column (the code's StatusTexts; no file shows their look, so they are plain
 * texts: a semi-bold heading, and a message's title over its detail in the secondary colour).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class StatusTexts {
    private StatusTexts() {
    }

    /** The title, 18 sp, semi-bold, in the primary text colour, padded 16 at the sides. */
    public static void Heading(String title, Composer composer, int changed) {
        Texts.text(title, Paddings.padding(Modifier.Companion, 16.0F, 12.0F, 16.0F, 8.0F), AppColors.primaryText(),
                TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, changed & 14, 0, 262056);
    }

    /** The message's title (16 sp, semi-bold) over its detail (14 sp, secondary), padded 16. */
    public static void EmptyMessage(String title, String detail, Composer composer, int changed) {
        Texts.text(title, Paddings.padding(Modifier.Companion, 16.0F, 16.0F, 16.0F, 4.0F), AppColors.primaryText(),
                TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, changed & 14, 0, 262056);
        Texts.text(detail, Paddings.padding(Modifier.Companion, 16.0F, 0.0F, 16.0F, 16.0F), AppColors.secondaryText(),
                TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
    }
}
