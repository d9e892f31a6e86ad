/*
 * The composable lambda group behind VaultSupport's actionDialogLambda4..14 and KeyProvider's keyF
 * (index 15): each instance is wrapped once by composableLambdaInstance with its own key. No file
 * reads those instances or invokes them, so no caller shows what any index draws (nor its
 * parameters beyond the plain composer and change mask): every index throws until one does.
 */
package unnamed

import androidx.compose.runtime.Composer

class ActionDialogFunction(@JvmField val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        throw IllegalStateException("ActionDialogFunction($index): no caller shows what this index draws")
    }
}
