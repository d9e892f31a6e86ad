/*
 * Builds one shared LocalHolder when the class loads, from DefaultProvider2((byte) 27) and a zero
 * byte argument.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class KeyHolder {
    public static final StaticProvidableCompositionLocal instance;

    static {
        DefaultProvider2 FallbackFactory = new DefaultProvider2((byte) 27);
        instance = new StaticProvidableCompositionLocal(FallbackFactory);
    }
}
