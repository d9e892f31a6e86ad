/*
 * Holds a shared default slot, set to CompositionLocalMap.Companion.getEmpty().
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class Defaults3 {

    public static final CompositionLocalMap defaultModifier = CompositionLocalMap.Companion.getEmpty();
}
