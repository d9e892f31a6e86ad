package unnamed

/**
 * The trusted names picked by [NamePicker.selectDistinct]: how many distinct names there were,
 * the first five of them (the pubkeys the avatars show) and the selection mode.
 */
data class NameSelection(
    @JvmField val followCount: Int,
    @JvmField val pubkeys: List<String>,
    @JvmField val mode: SelectionMode,
) {
    /** What the selection stands for, as the trust summary says it (ScrollInvoker's description). */
    fun current(): String = "$followCount people your follows bring into your web of trust"
}
