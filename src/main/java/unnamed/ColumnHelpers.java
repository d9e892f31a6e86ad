/*
 * A helper of the onboarding pages' title-and-body pairs (ScreenContentLambda4 modes 20 and 21):
 * gapAndBodyColor puts the gap between the title and the body (a spacer of the given height on the
 * given modifier) and gives the body's text colour, the secondary text colour. No file held it; it
 * is written from those calls.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColumnHelpers {
    private ColumnHelpers() {
    }

    public static long gapAndBodyColor(Modifier modifier, float gap, Composer composer) {
        SpacerKt.Spacer(SizeModifiers.height(modifier, gap), composer, 0);
        return AppColors.secondaryText();
    }
}
