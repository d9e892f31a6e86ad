/*
 * The restart block of VaultSupport.postActionBar: it holds every argument of the call and runs
 * the action bar again with them when its recompose scope is invalidated (changed forced).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScopeUpdateBlock(
    private val liked: Boolean,
    private val zapped: Boolean,
    private val likeCount: Int,
    private val commentCount: Int,
    private val zapAmount: Long,
    private val highlighted: Boolean,
    private val onLike: Function0<*>,
    private val onComment: Function0<*>,
    private val onZap: Function0<*>,
    private val onHighlight: Function0<*>,
    private val onShare: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        VaultSupport.postActionBar(
            liked, zapped, likeCount, commentCount, zapAmount, highlighted,
            onLike, onComment, onZap, onHighlight, onShare, composer, updateChangedFlags(changed or 1)
        )
    }
}
