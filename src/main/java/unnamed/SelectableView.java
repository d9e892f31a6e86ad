/*
 * View state holder: no state, detached and unselected by default.
 */
package unnamed;

public final class SelectableView extends UiUtils {
    public ViewState state = null;
    public boolean isAttached = false;
    public boolean isSelected = false;
}
