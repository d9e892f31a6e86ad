/*
 * Plain holder pairing an IndirectPointerInputChange with a long timestamp.
 */
package unnamed;

public final class ViewStateHolder extends UiUtils {
    public IndirectPointerInputChange viewModel;
    public long timestamp;
}
