/*
 * Where an emoji copy run stands: EmojiCopyManager publishes a fresh one at each step (images done
 * of total, the running tally, whether the run is still going, and an error to show). No file held
 * it; it is written from that caller, and a field not passed keeps its default.
 */
package unnamed

data class Progress(
    @JvmField val done: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val tally: Tally = Tally(),
    @JvmField val running: Boolean = false,
    @JvmField val error: String? = null,
)
