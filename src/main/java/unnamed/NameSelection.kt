package unnamed

/**
 * The trusted names picked by [NamePicker.selectDistinct]: how many distinct names there were,
 * the first five of them (the pubkeys the avatars show) and the selection mode.
 */
data class NameSelection(
    @JvmField val followCount: Int,
    @JvmField val pubkeys: List<String>,
    @JvmField val mode: SelectionMode,
)
