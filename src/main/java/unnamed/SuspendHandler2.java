/*
 * A handler whose handle method takes a DensityConverter plus one argument.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SuspendHandler2 extends HandlerBase {
    Object handle(Density density, Object obj);
}
