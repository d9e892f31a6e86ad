/*
 * The icons of the note composer's GIF and emoji buttons (FeedScreen's ki0 1 and re0 1, each built
 * with the theme colours and the state of its panel). No file held them; written from those calls
 * in their plainest form, a reading: kind 1 the GIF icon (muted while the GIF panel is open), kind 2
 * the emoji icon (a keyboard while the emoji picker is open), tinted with the accent.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerButtonIcon implements Function2 {
    public final AppColors colors;
    public final State open;
    public final byte kind;

    public ComposerButtonIcon(AppColors colors, State open, byte kind) {
        this.colors = colors;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean isOpen = ((Boolean) this.open.getValue()).booleanValue();
            ImageVector icon;
            String description;
            long tint = this.colors.accent;
            if (this.kind == 1) {
                icon = androidx.compose.material.icons.filled.GifKt.getGif(Icons.Filled.INSTANCE);
                description = "GIF";
                if (isOpen) {
                    tint = AppColors.secondaryText();
                }
            } else {
                icon = isOpen ? androidx.compose.material.icons.filled.KeyboardKt.getKeyboard(Icons.Filled.INSTANCE)
                        : androidx.compose.material.icons.filled.EmojiEmotionsKt.getEmojiEmotions(Icons.Filled.INSTANCE);
                description = "Emoji";
            }
            IconViews.icon(icon, description, SizeModifiers.size(androidx.compose.ui.Modifier.Companion, 20.0f), tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
