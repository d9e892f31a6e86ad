/*
 * The R8-merged class that SelectableView (and ViewStateHolder) extend: their base. The static
 * helpers that other files call on UiUtils come in with their parts.
 */
package unnamed;

public abstract class UiUtils {
}
