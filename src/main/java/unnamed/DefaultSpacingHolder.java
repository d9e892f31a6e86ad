/*
 * Holds one shared state created once, starting from a zero DpValue.
 */
package unnamed;

public abstract class DefaultSpacingHolder {
    public static final LazyValue2 defaultSpacing = LazyFactory.stateOf(new DpValue(0.0f));
}
