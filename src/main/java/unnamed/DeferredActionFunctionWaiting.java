package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/*
 * Parts of DeferredActionFunction that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DeferredActionFunctionWaiting {

    // DeferredActionFunction, kind 1 (no file builds it; its original lines, which stood commented out in DeferredActionFunction); waits for ListingLookup.addRelayFromInput, the starter-relays step's add
    static Object case1(DeferredActionFunction self) {
            case 1:
                ListingLookup.addRelayFromInput((OnboardingViewModel) this.f$0, (MutableState) this.f$1, (MutableState) this.f$2);
                return unit;
    }

    // DeferredActionFunction's id 1 constructor (no file calls it; its original lines, which stood commented out in DeferredActionFunction); waits with case1 for ListingLookup.addRelayFromInput
    /**
     * f$1 and f$2 are the two mutable values that are passed on to addRelayFromInput, in that
     * order.
     */
    public DeferredActionFunction(OnboardingViewModel setupViewModel, MutableState input, MutableState error) {
        super(0, ProjectionReference.class, "add", "StarterRelaysStep$add(Lcom/jaldafen/ui/screens/SetupWizardViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$r8$classId = (byte) 1;
        this.f$0 = setupViewModel;
        this.f$1 = input;
        this.f$2 = error;
    }
}
