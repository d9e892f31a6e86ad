/*
 * Continuation for SettingsFlowSwitch.execute: it stores the resumed value, sets the label's sign
 * bit, and re-enters execute with itself to resume its saved state.
 */
package unnamed;

public final class ViewCallContinuation extends ii1 {
    public Object result;
    public int label;
    public final SettingsFlowSwitch owner;

    public ViewCallContinuation(SettingsFlowSwitch settingsFlowSwitch, hi1 continuation) {
        super(continuation);
        this.owner = settingsFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
