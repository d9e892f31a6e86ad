/*
 * Holds one shared CompositionLocal created once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedInstanceHolder {

   public static final ProvidableCompositionLocal sharedInstance = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new Arrangement2((byte)22));
}
