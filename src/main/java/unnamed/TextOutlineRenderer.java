/*
 * Draws text with an optional background and one of four outline or shadow effects, or draws a
 * bitmap instead. The constructor reads line spacing from the theme and sizes the stroke, shadow
 * radius and shadow offset from screen density. The layouts, colors and position fields must be
 * set before draw is called. draw paints the shadowLayout pass first and the textLayout pass over
 * it, setting the shared textPaint state before each pass and clearing the shadow at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextOutlineRenderer {
    // text layout params
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public int backgroundPadding;
    public float letterSpacing;
    public int maxWidth;
    public int maxLines;
    public CharSequence text;

    // text decoration
    public int shadowColor;
    public int outlineColor;
    public int textColor;
    public int shadowMode;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    public int maxHeight;
    public Layout.Alignment alignment;
    public StaticLayout textLayout, shadowLayout;
    public int layoutY, layoutX, contentWidth, contentHeight;
    public int backgroundColor, ellipsisCount, gravity;
    public float spacingAdd, spacingMultiplier, textSize;

    public float shadowDx, shadowDy, alpha;
    public Rect bitmapBounds;
    public Bitmap bitmap;

    // paints
    public final TextPaint textPaint;
    public final Paint bitmapPaint;
    public final Paint fillPaint;

    public TextOutlineRenderer(Context context) {
		TypedArray ta = context.obtainStyledAttributes(null,
			new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
		// The attribute set is null, so values come from the context's theme, with defaults of 0
		// px extra and a multiplier of 1.
		this.lineSpacingExtra = ta.getDimensionPixelSize(0, 0);
		this.lineSpacingMultiplier = ta.getFloat(1, 1f);
		ta.recycle();

		// Two density-independent pixels rounded to whole pixels: at 480 dpi, 480 * 2 / 160 = 6,
		// so radius and offset are 6 as well.
		this.strokeWidth = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0F / 160.0F);
		this.shadowRadius = strokeWidth;
		this.shadowOffset = strokeWidth;

		this.textPaint = new TextPaint();
		this.textPaint.setAntiAlias(true);
		this.textPaint.setSubpixelText(true);

		this.fillPaint = new Paint();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStyle(Paint.Style.FILL);

		this.bitmapPaint = new Paint();
		this.bitmapPaint.setAntiAlias(true);
		this.bitmapPaint.setFilterBitmap(true);
	 }

    public final void draw(Canvas canvas, boolean useText) {
		if (useText) {
			 final Layout layout = textLayout;
			 final Layout shadowLayout = this.shadowLayout;
			 // Both layouts are required; if either is null nothing is drawn, not even the
			 // background.
			 if (layout != null && shadowLayout != null) {
				  final int saved = canvas.save();
				  canvas.translate(layoutX, layoutY);

				  if (Color.alpha(backgroundColor) > 0) {
						fillPaint.setColor(backgroundColor);
						// The background reaches backgroundPadding pixels past each side of the
						// layout width, but not above or below it.
						canvas.drawRect(-backgroundPadding, 0, layout.getWidth() + backgroundPadding, layout.getHeight(), fillPaint);
				  }

				  // shadow modes: 1 outline, 2 drop shadow, 3 raised, 4 depressed
				  if (shadowMode == 1) {
						// Outline mode strokes and fills the shadow layout in outlineColor first.
						// The later fill of the main layout covers its middle, leaving the stroke
						// margin visible.
						textPaint.setStrokeJoin(Paint.Join.ROUND);
						textPaint.setStrokeWidth(strokeWidth);
						textPaint.setColor(outlineColor);
						textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
						shadowLayout.draw(canvas);

				  } else if (shadowMode == 2) {
						// Drop shadow mode adds no extra pass; the shadow layer stays on textPaint
						// and is applied when the main layout is drawn.
						textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, outlineColor);

				  } else if (shadowMode == 3 || shadowMode == 4) {
						boolean raised = (shadowMode == 3);
						int colorUp = raised ? Color.WHITE : outlineColor;
						int colorDown = raised ? outlineColor : Color.WHITE;
						// With a 6 px radius, the first pass shadows 3 px up-left and the main
						// pass 3 px down-right. Raised mode puts white above and outlineColor
						// below; depressed mode swaps them.
						float offset = shadowRadius / 2f;
						textPaint.setColor(textColor);
						textPaint.setStyle(Paint.Style.FILL);
						textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
						shadowLayout.draw(canvas);
						// Left set on purpose, so the main layout draw below casts the second
						// shadow.
						textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
				  }

				  textPaint.setColor(textColor);
				  textPaint.setStyle(Paint.Style.FILL);
				  layout.draw(canvas);

				  // Clears the shadow so the next draw starts without one. Stroke width and join
				  // are left as set but have no effect under FILL style.
				  textPaint.setShadowLayer(0, 0, 0, 0);
				  canvas.restoreToCount(saved);
			 }
		} else {
			 // The non-text path scales the whole bitmap into bitmapBounds.
			 canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
		}
	}
}
