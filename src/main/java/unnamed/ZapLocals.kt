/*
 * Whether zap buttons are shown (VaultSupport.postActionBar reads it with composer.consume):
 * true unless a screen provides false.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ZapLocals {
    @JvmField
    val zapsEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
}
