/*
 * material3's Text(String) as the Java composables call it: R8 dropped the autoSize and
 * onTextLayout parameters from the calls, but their $changed and $default masks are laid out for
 * all eighteen of material3 1.4's parameters. So the call goes on to TextForwarder (Texts.kt) with
 * both left at their defaults and the masks as they come.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextForwarder.text(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer,
                changed, changed1, defaults);
    }
}
