/*
 * material3's Button, TextButton and OutlinedButton as the Java composables call them: R8 dropped
 * the trailing parameters that the calls always leave at their defaults (contentPadding and
 * interactionSource; for button, interactionSource; for outlinedButton, border too), but the
 * $changed and $default masks are laid out for all ten of the library's parameters. So each call
 * goes on to ButtonKt with the dropped ones null and marked default in the mask.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults | 0x100);
    }

    /** The filled button under the name the version panel calls it by; the same as button. */
    public static void primary(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, defaults | 0x180);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                composer, changed, defaults | 0x1c0);
    }
}
