/*
 * Supplies a float value derived from the given Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextFloatProvider {
    float getFloat(Context context);
}
