/*
 * Draws one text block whose opacity follows selection and dimming, with line height tied to
 * fontSize and the line count capped at maxLines.
 */
package unnamed;

public final class StatusTextContent implements cw3 {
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
    public final Object i(final Object value, final Object obj) {
        final ax3 composer = (ax3) value;
        final int changed = (Integer) obj;
        // When R returns false, only U is called and nothing is drawn; both paths return j8a.a.
        if (!composer.R(0x1 & changed, (0x3 & changed) != 2)) {
            composer.U();
        }
        else {
            final long color = j31.c();
            // Selection wins over dimming: selected gives 1.0, dimmed 0.8, and otherwise 0.85,
            // applied to j31.c() by f31.b.
            final float alpha = this.isSelected ? 1.0f : (this.isDimmed ? 0.8f : 0.85f);
            final long textColor = f31.b(alpha, color);
            final long fontSize = this.fontSize;
            // Line height: the font size plus 4 sp.
            final long pack = c93.j0(er9.c(fontSize) + 4.0f, 4294967296L);
            yp9.b(this.text, null, textColor, fontSize, null, null, null, 0L, null, null, pack, 2, false, this.maxLines, 0, null, composer, 0, 384, 239594);
        }
        return j8a.a;
    }
}
