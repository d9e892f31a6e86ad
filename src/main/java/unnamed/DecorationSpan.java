/*
 * A text span that sets the paint's underline and strike-through flags to the two constructor
 * values, turning each effect on or off for the span's range.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    public DecorationSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
