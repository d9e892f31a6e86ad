/*
 * When a composed poll closes, as the poll composer offers it: four fixed spans after publishing,
 * no closing time (the fifth) or a picked time (CUSTOM, the sixth). A draft keeps the option by
 * its name, and a draft whose name matches none opens with ONE_DAY. [label] is the text the
 * composer's close-time picker shows for the option (PostActionContent 20).
 */
package unnamed

enum class PollCloseOption(@JvmField val label: String) {
    ONE_HOUR("1 hour"),
    ONE_DAY("1 day"),
    THREE_DAYS("3 days"),
    ONE_WEEK("1 week"),
    NEVER("Never"),
    CUSTOM("Custom"),
}
