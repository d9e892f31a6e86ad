/*
 * Holds one shared state created once, starting from a zero DpValue.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class DefaultSpacingHolder {
    public static final MutableState defaultSpacing = LazyFactory.stateOf(new DpValue(0.0f));
}
