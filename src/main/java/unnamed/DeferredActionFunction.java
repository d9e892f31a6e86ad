/*
 * Zero-argument callback holding three captured values, where $r8$classId picks which static
 * function invoke calls with them. Id 0 (the library's localRect) is kept as comments; id 1 runs
 * ListingLookup.addRelayFromInput (the starter-relays step's add); any other id runs
 * WebOfTrustScreen.clearSearch and returns the unit value. Each constructor fixes the id and hands FunctionReferenceImpl a name
 * and a descriptor string, which play no part in the call invoke makes.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DeferredActionFunction extends FunctionReferenceImpl implements Function0 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    // Id 0's constructor: compose-foundation's BringIntoViewResponderNode local-rect reference (its
    // bringIntoView$localRect, named in the descriptor), which stands in the library itself; no file
    // builds it, so its copy is kept here as comments with case 0.
    // public DeferredActionFunction(RequestSyncState requestSyncState, LayoutCoordinates relayConnection2, Function0 eventFilter) {
    //     super(0, ProjectionReference.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
    //     this.$r8$classId = (byte) 0;
    //     this.f$0 = requestSyncState;
    //     this.f$1 = relayConnection2;
    //     this.f$2 = eventFilter;
    // }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            // Id 0: the library's localRect call (see the commented constructor above).
            // case 0:
            //     return RequestSyncState.localRect((RequestSyncState) this.f$0, (LayoutCoordinates) this.f$1, (Function0) this.f$2);
            case 1:
                ListingLookup.addRelayFromInput((OnboardingViewModel) this.f$0, (MutableState) this.f$1, (MutableState) this.f$2);
                return unit;
            // Covers id 2 and any id that no constructor sets.
            default:
                WebOfTrustScreen.clearSearch((FocusManager) this.f$0, (SoftwareKeyboardController) this.f$1, (MutableState) this.f$2);
                return unit;
        }
    }

    public DeferredActionFunction(FocusManager activityContext, SoftwareKeyboardController keyboardController, MutableState query) {
        super(0, WebOfTrustScreen.class, "clearSearch", "TrustWebContent_egy_3UM$clearSearch(Landroidx/compose/ui/focus/FocusManager;Landroidx/compose/ui/platform/SoftwareKeyboardController;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$r8$classId = (byte) 2;
        this.f$0 = activityContext;
        this.f$1 = keyboardController;
        this.f$2 = query;
    }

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
