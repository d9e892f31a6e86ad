/*
 * The restart block of VaultSupport.valueLayout (the Glance column): it holds the call's
 * arguments, after defaults were filled in, and runs the layout again with them when its
 * recompose scope is invalidated (changed forced, the same defaults bits).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.glance.GlanceModifier

class ShowIconButtonBlock(
    private val modifier: GlanceModifier,
    private val first: Int,
    private val second: Int,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        VaultSupport.valueLayout(modifier, first, second, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
