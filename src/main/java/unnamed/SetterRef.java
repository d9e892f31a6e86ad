/*
 * A bound reference to the onboarding view model's relay-input setter, as the relay set-up screen
 * (ComposeSupport.RelaySetupScreen, kind 3) hands it to the new-relay text field: each edit passes
 * the typed text to OnboardingViewModel.setNewRelayInput on the view model it is bound to. No file
 * held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SetterRef extends FunctionReferenceImpl implements Function1 {
    /** The tag the caller passes with the reference's name (3: setNewRelayInput). */
    public final byte kind;

    public SetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((OnboardingViewModel) this.receiver).setNewRelayInput((String) value);
        return Unit.INSTANCE;
    }
}
