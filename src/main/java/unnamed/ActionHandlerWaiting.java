/*
 * ActionHandler's modes that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. Files build only mode 20 (ScreenSectionLambda), which takes the default; the switch
 * falls to its default for the modes kept here, as for any unknown mode. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ActionHandlerWaiting {

    // ActionHandler mode 0: waits for CommonHelpers, which no file holds. No file builds this mode.
    static Object case0(ActionHandler self, Object first, Object second) {
        switch (mode) {
         case 0: {
            Composer composer = (Composer) first;
            CommonHelpers.runContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
        }
        return null;
    }

    // ActionHandler mode 1: waits for LayoutContent, which no file holds. No file builds this mode.
    static Object case1(ActionHandler self, Object first, Object second) {
        switch (mode) {
         case 1: {
            Composer composer = (Composer) first;
            LayoutContent.runContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
        }
        return null;
    }

    // ActionHandler default mode (3 and above, through the (content, marker, mode) constructor): waits for SlotContent.runContent, which no file holds. No file builds such a mode.
    static Object caseDefault(ActionHandler self, Object first, Object second) {
            Composer composer = (Composer) first;
            SlotContent.runContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return null;
    }
}
