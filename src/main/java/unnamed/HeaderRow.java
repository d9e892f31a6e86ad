/*
 * The feed's header row as ComposeSlotLambda2 kind 11 calls it (its flags first, the modifier
 * last): HeaderRows.header draws it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class HeaderRow {
    private HeaderRow() {
    }

    public static void header(int changed, Function1 onSelect, Composer composer, Modifier modifier) {
        HeaderRows.header(onSelect, modifier, composer, changed);
    }
}
