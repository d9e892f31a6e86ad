/*
 * Holds one shared LocalProvider, built at class load around a DefaultValueProvider, used as the
 * default style.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StyleDefaultsHolder {
    public static final ProvidableCompositionLocal DEFAULT_STYLE;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 15);
        // LocalProvider kind 1 is compose-runtime's static CompositionLocal.
        DEFAULT_STYLE = CompositionLocalKt.staticCompositionLocalOf(defaultValueProvider);
    }
}
