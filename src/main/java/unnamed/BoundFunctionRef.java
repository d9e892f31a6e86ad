/*
 * Bound method references of the setup wizard and the in-app browser, merged into one class: the
 * first six constructor arguments describe the referenced method (FunctionReferenceImpl), and
 * kind picks the member that invoke calls on the receiver. Kinds 2, 3 and 18 are the network
 * import step's start and cancel buttons and the media sync step's start button
 * (ScreenSectionLambda, receiver an OnboardingViewModel, no argument); kind 14 is the browser's
 * site resolver (InAppBrowserActivity, receiver a FipsSessionHolder, one String argument).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundFunctionRef extends FunctionReferenceImpl implements Function0, Function1 {
    public final byte kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** The no-argument references: the wizard's buttons. */
    @Override
    public final Object invoke() {
        OnboardingViewModel viewModel = (OnboardingViewModel) this.receiver;
        switch (this.kind) {
            case 3:
                viewModel.cancelImport();
                break;
            case 2:
                viewModel.startNetworkImport();
                break;
            default:
                viewModel.startMediaMirror();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The one-argument reference: resolves a mesh host to where it is served. */
    @Override
    public final Object invoke(Object host) {
        return ((FipsSessionHolder) this.receiver).ingress((String) host);
    }
}
