/*
 * Creates RendererInstance objects. supportsDimensions returns false for any pair of values unless
 * an implementation overrides it.
 */
package unnamed;

import android.content.Context;

public interface RendererFactory extends BaseFactory {
    RendererInstance createRenderer(Context context, boolean z);

    default boolean supportsDimensions(int i, int i2) {
        return false;
    }
}
