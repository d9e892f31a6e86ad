/*
 * Bound function references that the in-app browser's toolbar and the setup screen's device-link
 * button pass as their click actions (KFunction and Function0 at once, as Kotlin's
 * controller::goBack would be). The id picks the member: 7 reloads the page, or stops it while it
 * is loading; 8 and 9 step back and forward through the WebView's history (one entry, no-op at
 * either end); 25 brings the setup wizard's notes from the relays (SetupWizardSteps.bringNotesFromRelays); 26 starts
 * linking this device to the user's other vault device.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BrowserActionReference extends FunctionReferenceImpl implements Function0 {
    public final byte id;

    public BrowserActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 7: {
                InAppBrowserController controller = (InAppBrowserController) this.receiver;
                if ((Boolean) controller.loading.getValue()) {
                    controller.webView.stopLoading();
                } else {
                    controller.webView.reload();
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((InAppBrowserController) this.receiver).d(-1);
                return Unit.INSTANCE;
            case 9:
                ((InAppBrowserController) this.receiver).d(1);
                return Unit.INSTANCE;
            case 25:
                SetupWizardSteps.bringNotesFromRelays((OnboardingViewModel) this.receiver);
                return Unit.INSTANCE;
            default:
                ((DeviceLinkViewModel) this.receiver).startLinking();
                return Unit.INSTANCE;
        }
    }
}
