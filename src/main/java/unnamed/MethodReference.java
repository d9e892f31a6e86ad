/*
 * A bound reference to a method without arguments, as Kotlin compiles `receiver::method` to pass
 * it on as a Function0: the reference keeps the receiver, the owning class, the method's name and
 * its JVM signature (what equality and reflection read), and mode picks the method that invoke
 * calls on the receiver. Mode 6 is InAppBrowserActivity.finish (the browser toolbar's close) and
 * mode 10 InAppBrowserController.leaveMesh (the mesh banner's leave action), mode 26
 * HashtagSuggestViewModel.clearFollowFailed (the failed-follow notice's button).
 */
package unnamed;

import com.jaldafen.ui.screens.browser.InAppBrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte mode;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 6:
                ((InAppBrowserActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 10:
                ((InAppBrowserController) this.receiver).leaveMesh();
                return Unit.INSTANCE;
            case 26:
                ((HashtagSuggestViewModel) this.receiver).clearFollowFailed();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No method reference of mode " + this.mode + " (" + getName() + ")");
        }
    }
}
