/*
 * A base for feed menus that builds one item per mode from FeedMenuSettings. Each subclass gives
 * the enabled and ready states (the defaults from FeedState wait in FeedMenuBaseWaiting.kt), and
 * there is no subtitle by default.
 */
package unnamed

import com.jaldafen.data.model.FeedMenuSettings

abstract class FeedMenuBase {

    open fun buildMenu(mv: Thunk): List<MenuItem2> {
        return FeedMenuSettings.menuModes().map { m ->
            MenuItem2(m.displayName) { ActionDispatch(mv, m, 7).invoke() }
        }
    }

    open fun getSubtitle(): String? = null

    // The default bodies of isEnabled and isReady (FeedState's, which no file holds) wait in
    // FeedMenuBaseWaiting.kt; FeedModeState, the only subclass, overrides both.
    abstract fun isEnabled(): Boolean

    abstract fun isReady(): Boolean
}
