/*
 * The body block of a note card (FeedComponents.NoteCard builds it when the body text is not
 * blank): the text at the card's body size (14 sp on root cards, 13 on nested ones), cut after
 * maxLines lines with an ellipsis. A root card's body takes the primary text colour and a nested
 * card's the secondary one, each in its light-theme or dark-theme form.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class id1 implements Function2 {
    public final boolean root;
    public final boolean lightTheme;
    /** The body font size as a packed TextUnit. */
    public final long fontSize;
    public final String text;
    public final int maxLines;

    public id1(boolean root, boolean lightTheme, long fontSize, String text, int maxLines) {
        this.root = root;
        this.lightTheme = lightTheme;
        this.fontSize = fontSize;
        this.text = text;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long color;
            if (this.lightTheme) {
                color = this.root ? AppColors.primaryText() : AppColors.secondaryText();
            } else {
                color = this.root ? ColorKt.Color(0xFFE6E1E5L) : ColorKt.Color(0xFFCAC4D0L);
            }
            // Text, colour, size, overflow (2: ellipsis) and maxLines are given; the defaults
            // mask leaves every other parameter at material3's default.
            Texts.text(this.text, null, color, this.fontSize, null, null, null, 0L, null, null, 0L, 2, true,
                    this.maxLines, 0, null, composer, 0, 0, 241642);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
