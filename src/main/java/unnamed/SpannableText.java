/*
 * A SpannableStringBuilder that starts from the given text and adds nothing else.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class SpannableText extends SpannableStringBuilder {
    public SpannableText(CharSequence text) {
        super(text);
    }
}
