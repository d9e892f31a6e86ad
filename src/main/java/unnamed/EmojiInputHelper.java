/*
 * Emoji input-filter wrapper for a TextView. It passes calls to EmojiFilterHelper only when
 * EmojiCompatState reports configured; until then filters pass through unchanged and all-caps
 * changes are ignored.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiInputHelper extends EmojiInputFilterWrapper {
    public final EmojiFilterHelper helper;

    public EmojiInputHelper(TextView textView) {
        this.helper = new EmojiFilterHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompatState.isConfigured()) {
            return filters;
        }
        return this.helper.getFilters(filters);
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        if (!EmojiCompatState.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(allCaps);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!EmojiCompatState.isConfigured()) {
            // Before configuration, the flag is written straight onto the helper, so the value is
            // already set when later calls reach the helper.
            this.helper.enabled = enabled;
            return;
        }
        this.helper.setEnabled(enabled);
    }
}
