/*
 * Draws one text block whose opacity follows selection and dimming, with line height tied to
 * fontSize and the line count capped at maxLines.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTextContent implements Function2 {
    public final boolean isSelected;
    public final boolean isDimmed;
    public final long fontSize;
    public final String text;
    public final int maxLines;

    public StatusTextContent(final boolean isSelected, final boolean isDimmed, final long fontSize, final String text, final int maxLines) {
        this.isSelected = isSelected;
        this.isDimmed = isDimmed;
        this.fontSize = fontSize;
        this.text = text;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(final Object value, final Object obj) {
        final Composer composer = (Composer) value;
        final int changed = (Integer) obj;
        // When shouldExecute returns false, only skipToGroupEnd is called and nothing is drawn; both paths return Unit.INSTANCE.
        if (!composer.shouldExecute((0x3 & changed) != 2, 0x1 & changed)) {
            composer.skipToGroupEnd();
        }
        else {
            final long color = AppColors.primaryText();
            // Selection wins over dimming: selected gives 1.0, dimmed 0.8, and otherwise 0.85,
            // applied to AppColors.primaryText() by Colors.withAlpha.
            final float alpha = this.isSelected ? 1.0f : (this.isDimmed ? 0.8f : 0.85f);
            final long textColor = Colors.withAlpha(alpha, color);
            final long fontSize = this.fontSize;
            // Line height: the font size plus 4 sp.
            final long pack = TextUnits.pack(TextUnits.valueOf(fontSize) + 4.0f, 4294967296L);
            Texts.text(this.text, null, textColor, fontSize, null, null, null, 0L, null, null, pack, 2, false, this.maxLines, 0, null, composer, 0, 384, 239594);
        }
        return Unit.INSTANCE;
    }
}
