/*
 * Sheet bodies. Kind 6 is the front door's "What's inside" sheet (AppUtils.FrontDoor): the
 * feature list of ZipSupport, whose action closes the sheet by clearing the flag.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class SheetContent(@JvmField val showSheet: MutableState<Any?>, @JvmField val kind: Byte) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ZipSupport.FeatureList(DismissCallbacks(showSheet, kind), composer, 0)
    }
}
