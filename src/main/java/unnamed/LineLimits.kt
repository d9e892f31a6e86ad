/*
 * The allowed range of the threaded line limit (how many lines a threaded reply shows before it
 * folds), as SessionHolder seeds it from the config through RelayUtils.clampLines. The settings'
 * selector (SettingsWidgets.ThreadedLinesSelector) goes no lower than 1 and has no top, so the
 * default range is 1 and up.
 */
package unnamed

class LineLimits(@JvmField val min: Int, @JvmField val max: Int) {
    companion object {
        @JvmField
        val DEFAULT = LineLimits(1, Int.MAX_VALUE)
    }
}
