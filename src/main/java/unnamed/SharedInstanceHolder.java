/*
 * Holds one shared CompositionLocal created once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedInstanceHolder {

   public static final ProvidableCompositionLocal sharedInstance = new ProvidableCompositionLocal(new Arrangement2((byte)22), (byte)1);
}
