/*
 * Focus capability flag shared by all callers through a static Boolean. Reading it before any
 * write throws the exception built by CanvasUtils.illegalState, so setCanFocus must run first.
 */
package unnamed;

public final class FocusState implements ConfigurableNodeContract {
    public static final FocusState INSTANCE = new FocusState();
    public static Boolean canFocus;

    @Override // unnamed.ConfigurableNodeContract
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool == null) {
            throw CanvasUtils.illegalState("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }

    @Override // unnamed.ConfigurableNodeContract
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
