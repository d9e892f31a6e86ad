/*
 * Character style that leaves the text paint unchanged, for spans that must be present but must
 * not change how text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
    }
}
