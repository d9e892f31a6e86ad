/*
 * Groups of vault pages. The Activity page (VaultTaskLambda 15, when a page is viewed) tells of
 * the account's reactions, zaps and new followers as well, so viewing it stamps those pages too.
 */
package unnamed

import com.jaldafen.data.model.VaultMode

object VaultModeGroups {
    /** The pages whose news the Activity page shows: itself, likes, zaps and followers. */
    @JvmField
    val ACTIVITY_MODES: List<VaultMode> = listOf(VaultMode.ACTIVITY, VaultMode.LIKES, VaultMode.ZAPS, VaultMode.FOLLOWERS)
}
