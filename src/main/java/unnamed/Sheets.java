/*
 * material3's ModalBottomSheet and rememberModalBottomSheetState as the Compose compiler's output
 * calls them: R8 dropped tonalElevation (between contentColor and scrimColor) from the sheet calls,
 * but their $changed and $default masks are laid out for all fourteen of the library's parameters.
 * So the call goes on to the ModalSheets forwarder (ModalSheets.kt) with it left at its default
 * and the masks as they come. The files called them as Sheets.modalSheet and Sheets.rememberState.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Sheets {
    private Sheets() {
    }

    public static void modalSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
            Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        ModalSheets.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, 0f, scrimColor, dragHandle, contentWindowInsets, properties, content, composer,
                changed, changed1, defaults | 256);
    }

    public static SheetState rememberState(boolean skipPartiallyExpanded, Function1 confirmValueChange, Composer composer,
            int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange, composer, changed,
                defaults);
    }
}
