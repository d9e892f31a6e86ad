/*
 * Composes the setup wizard screen. i casts its first argument to ax3 and calls
 * ComposeUtils3.SetupWizardScreen with owner, action, scope and ComposeSupport.interleaveBits(9),
 * then returns j8a.a.
 */
package unnamed;

public final class TwoArgAction implements cw3 {
    public final byte switchId;

    public final OnboardingViewModel owner;
    public final mv3 action;
    public final DeviceLinkViewModel scope;

    public TwoArgAction(OnboardingViewModel owner, mv3 action, DeviceLinkViewModel scope, int flags, byte id) {
        this.switchId = id;
        this.owner = owner;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        byte id = this.switchId;
        j8a unit = j8a.a;
        DeviceLinkViewModel scope = this.scope;
        mv3 action = this.action;
        OnboardingViewModel owner = this.owner;
        ax3 currentComposer = (ax3) composer;
        // Both ids make the same call, so switchId does not change the result.
        switch (id) {
            case 0:
                ComposeUtils3.SetupWizardScreen(owner, action, scope, currentComposer, ComposeSupport.interleaveBits(9));
                return unit;
            default:
                ComposeUtils3.SetupWizardScreen(owner, action, scope, currentComposer, ComposeSupport.interleaveBits(9));
                return unit;
        }
    }
}
