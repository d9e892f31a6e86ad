/*
 * The composable lambda group behind VaultSupport's stepSpecLambda13..16, KeyProvider's keyAB/keyAC
 * (18, 19), ComposeUtils2.DIVIDER_SIZE (27) and NotificationRowKt.lambda_u (28): each instance is
 * wrapped once by composableLambdaInstance with its own key. No file reads those instances or
 * invokes them, so no caller shows what any index draws: every index throws until one does.
 */
package unnamed

import androidx.compose.runtime.Composer

class StepSpecParamsD(@JvmField val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        throw IllegalStateException("StepSpecParamsD($index): no caller shows what this index draws")
    }
}
