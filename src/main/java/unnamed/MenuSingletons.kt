/*
 * Fixed entries of a note's item menu (ScreenSectionLambda 0: follow toggle, search, last entry).
 * The search entry, shown when a search callback is passed (it closes the menu and searches for
 * the item's id): [searchLabel] is its text, "Search", and [searchIcon] its leading icon, the
 * Search icon.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object MenuSingletons {
    @JvmField
    val searchLabel: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1716500611, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function2<Composer, Int, Unit>

    @JvmField
    val searchIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1716500612, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeCalls.icon(Icons.Filled.Search, null, Modifier, 0L, composer, 48, 8)
            }
        }) as Function2<Composer, Int, Unit>
}
