/*
 * BoundFunctionRef's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into BoundFunctionRef
 * when its names are written and a live file builds it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BoundFunctionRefWaiting {

    // BoundFunctionRef kind 3 (the network import step's cancel button), kept out unchanged: only ScreenSectionLambda id 7 built it, which waits in ScreenSectionLambdaWaiting (no file builds it). It waits for OnboardingViewModel.cancelImport.
    static Object case3(BoundFunctionRef self) {
        switch (self.kind) {
            case 3:
                viewModel.cancelImport();
                break;
        }
        return null;
    }

    // BoundFunctionRef kind 2 (the network import step's start button), kept out unchanged: only ScreenSectionLambda id 7 built it, which waits in ScreenSectionLambdaWaiting (no file builds it). It waits for OnboardingViewModel.startNetworkImport.
    static Object case2(BoundFunctionRef self) {
        switch (self.kind) {
            case 2:
                viewModel.startNetworkImport();
                break;
        }
        return null;
    }
}
