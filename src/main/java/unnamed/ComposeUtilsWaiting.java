package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.Arrays;

/*
 * Parts of ComposeUtils that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ComposeUtilsWaiting {

    // ComposeUtils.sharedTheme and its static initializer (no file reads it; its original lines, which stood
    // commented out in ComposeUtils); waits for DefaultThemeFactory
    public static final ProvidableCompositionLocal sharedTheme;

    static {
        DefaultThemeFactory defaultFactory = new DefaultThemeFactory((byte) 15);
        sharedTheme = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
