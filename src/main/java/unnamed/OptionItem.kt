/*
 * One feed-mode option of a picker (DispatchingLambda 0 hands the picked option's resolved mode to
 * its callback): the mode's name as its key and its display name as its label. OptionItems holds
 * the options of every feed mode (DEFAULTS) and resolves a key back to its FeedMode (FOLLOWING for
 * a key that names none).
 */
package unnamed

import com.jaldafen.data.model.FeedMode

class OptionItem(@JvmField val key: String, @JvmField val label: String)

object OptionItems {
    @JvmField
    val DEFAULTS: List<OptionItem> = FeedMode.getEntries().map { OptionItem(it.name, it.displayName) }

    @JvmStatic
    fun resolve(key: String): FeedMode = FeedMode.getEntries().firstOrNull { it.name == key } ?: FeedMode.FOLLOWING
}
