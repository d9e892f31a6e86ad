/*
 * The top bar of FeedNoteScreenKt's scaffold (ComposeScreenLambda kind 2): material3's TopAppBar
 * in the palette's background and text colours, with the back button that runs onBack. No file
 * held it; written from that caller (a reading: the caller also hands over the note state and the
 * context, which this plain bar does not use, and no title text is known).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedNoteTopBar {
    private FeedNoteTopBar() {
    }

    public static void draw(Function0 onBack, Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        Function2 noTitle = (c, i) -> Unit.INSTANCE;
        TopAppBar.topAppBar(noTitle, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-667019066, true, new BackButtonLambda(onBack, (byte) 14), composer, 54),
                null, 0.0F, null,
                TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), AppColors.primaryText(), 0L, composer, 0, 34),
                null, composer, 384, 186);
    }
}
