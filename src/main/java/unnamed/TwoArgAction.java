/*
 * Composes the setup wizard screen. i casts its first argument to ax3 and calls
 * ComposeUtils3.SetupWizardScreen with owner, action, scope and ComposeSupport.interleaveBits(9),
 * then returns j8a.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoArgAction implements Function2 {
    public final byte switchId;

    public final OnboardingViewModel owner;
    public final Function0 action;
    public final DeviceLinkViewModel scope;

    public TwoArgAction(OnboardingViewModel owner, Function0 action, DeviceLinkViewModel scope, int flags, byte id) {
        this.switchId = id;
        this.owner = owner;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte id = this.switchId;
        Unit unit = Unit.INSTANCE;
        DeviceLinkViewModel scope = this.scope;
        Function0 action = this.action;
        OnboardingViewModel owner = this.owner;
        Composer currentComposer = (Composer) composer;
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
