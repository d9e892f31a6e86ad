/*
 * Changes text paint according to a style code. 0 skews the glyphs, 1 turns on fake bold, 2
 * shrinks text to 75% and lowers it, and any other value shrinks it and raises it. Drawing and
 * measuring apply the same change, so the layout matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class StyleSpan2 extends MetricAffectingSpan {
	public final byte style;

	public StyleSpan2(byte style) {
		super();
		this.style = style;
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		switch (this.style) {
			case 0:
				textPaint.setTextSkewX(-0.25f);
				break;
			case 1:
				textPaint.setFakeBoldText(true);
				break;
			case 2:
				// ascent() is read after the size change and is negative. Subtracting half of it
				// therefore pushes the baseline down, while the default case adds it and lifts
				// text.
				textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
				textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
				break;
			default:
				textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
				textPaint.baselineShift += (int) (textPaint.ascent() / 2.0f);
				break;
		}
	}

	@Override
	public final void updateMeasureState(TextPaint textPaint) {
		// This must match updateDrawState case for case, or measured sizes would differ from the
		// drawn ones.
		switch (this.style) {
			case 0:
				textPaint.setTextSkewX(-0.25f);
				break;
			case 1:
				textPaint.setFakeBoldText(true);
				break;
			case 2:
				textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
				textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
				break;
			default:
				textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
				textPaint.baselineShift += (int) (textPaint.ascent() / 2.0f);
				break;
		}
	}
}
