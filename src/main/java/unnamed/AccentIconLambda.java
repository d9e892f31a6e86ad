/*
 * The attach button's icon on the new direct message screen (ComposeScreenLambda3 kind 3, kind 16):
 * an image icon in the accent colour. No file held it; written plainly from that caller (the icon
 * is a reading).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddPhotoAlternateKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccentIconLambda implements Function2 {
    public final AppColors colors;
    public final byte kind;

    public AccentIconLambda(AppColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconViews.icon(AddPhotoAlternateKt.getAddPhotoAlternate(Icons.Filled.INSTANCE), "Attach image", null, this.colors.accent, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
