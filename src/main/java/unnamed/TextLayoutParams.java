/*
 * Holds the text settings that decide how a paragraph is measured and broken into lines: a
 * TextPaint, a direction heuristic, a break strategy and a hyphenation frequency. Instances are
 * built either from the four values or from a PrecomputedText.Params. equals and hashCode compare
 * the paint's text attributes instead of the paint object, so two paints with the same settings
 * give equal params and the class can serve as a cache key. All fields are final, so the four
 * references and values never change after construction, though the TextPaint they point to can
 * still be changed by whoever holds it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder builder = new PrecomputedText.Params.Builder(textPaint);
            builder.setBreakStrategy(breakStrategy);
            builder.setHyphenationFrequency(hyphenationFrequency);
            builder.setTextDirection(textDirectionHeuristic);
            builder.build();
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) obj;
        int strategy = this.breakStrategy;
        Paint otherPaint = other.paint;
        // Cheap integer checks run first, and the paint is compared attribute by attribute only
        // when both line-breaking settings match, because two separate TextPaint instances with
        // the same settings must still count as equal.
        if (strategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency) {
            Paint ownPaint = this.paint;
            if (ownPaint.getTextSize() == otherPaint.getTextSize() && ownPaint.getTextScaleX() == otherPaint.getTextScaleX() && ownPaint.getTextSkewX() == otherPaint.getTextSkewX() && ownPaint.getLetterSpacing() == otherPaint.getLetterSpacing() && TextUtils.equals(ownPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) && ownPaint.getFlags() == otherPaint.getFlags()) {
                // Locale lists are compared with equals, so the same locales in a different order
                // make the params unequal.
                if (!(ownPaint.getTextLocales().equals(otherPaint.getTextLocales()))) {
                    return false;
                }
                Typeface typeface = ownPaint.getTypeface();
                Typeface otherTypeface = otherPaint.getTypeface();
                // A null typeface on both sides counts as a match; a null on one side only does
                // not.
                if (!(typeface == null ? otherTypeface == null : typeface.equals(otherTypeface))) {
                    return false;
                }
                // The direction heuristic is compared by reference, so two distinct heuristic
                // objects never match even if they behave alike.
                return this.textDirection == other.textDirection;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Paint paint = this.paint;
        Float textSize = Float.valueOf(paint.getTextSize());
        Float textScaleX = Float.valueOf(paint.getTextScaleX());
        Float textSkewX = Float.valueOf(paint.getTextSkewX());
        Float letterSpacing = Float.valueOf(paint.getLetterSpacing());
        Integer flags = Integer.valueOf(paint.getFlags());
        Boolean elegantTextHeight = Boolean.valueOf(paint.isElegantTextHeight());
        TextDirectionHeuristic textDirectionHeuristic = this.textDirection;
        Integer strategy = Integer.valueOf(this.breakStrategy);
        Integer frequency = Integer.valueOf(this.hyphenationFrequency);
        // Combines the paint's text attributes with the three layout values through Objects.hash;
        // the identity of the paint object itself never enters the hash.
        return Objects.hash(textSize, textScaleX, textSkewX, letterSpacing, flags, paint.getTextLocales(), paint.getTypeface(), elegantTextHeight, textDirectionHeuristic, strategy, frequency);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        Paint paint = this.paint;
        sb.append("textSize=" + paint.getTextSize());
        sb.append(", textScaleX=" + paint.getTextScaleX());
        sb.append(", textSkewX=" + paint.getTextSkewX());
        sb.append(", letterSpacing=" + paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        sb.append(", textLocale=" + paint.getTextLocales());
        sb.append(", typeface=" + paint.getTypeface());
        sb.append(", variationSettings=" + paint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the four values straight out of an existing PrecomputedText.Params, a type the
     * platform offers only from API 29.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
