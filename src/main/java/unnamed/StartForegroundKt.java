/*
 * The section pieces of the hashtag lists that DialogButtonContent draws (kinds 0, 1, 2, 5, 7 and
 * 8): a divider between sections and a section's header text. Written in their plainest form from
 * those callers, which pass only the header's text (the code's StartForegroundKt; the same name
 * stands for kotlin.LazyKt elsewhere).
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class StartForegroundKt {
    private StartForegroundKt() {
    }

    /** A thin divider across the column, 8 above and below. The int is the callers' changed word. */
    public static void SectionDivider(int changed, Composer composer) {
        Dividers.horizontalDivider(Paddings.padding(Modifier.Companion, 0.0F, 8.0F, 0.0F, 8.0F), 0.5F,
                AppColors.dividerColor(), composer, 54, 0);
    }

    /** The section's title: 13 sp, semi-bold, in the secondary text colour, padded 16 at the sides. */
    public static void SectionHeader(String title, Composer composer, int changed) {
        Texts.text(title, Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F, 16.0F, 4.0F),
                AppColors.secondaryText(), TextUnits.sp(13), null, FontWeight.Companion.getSemiBold(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, changed & 14, 0, 262056);
    }
}
