/*
 * When a composed poll closes, as the poll composer offers it: four fixed spans after publishing,
 * no closing time (the fifth) or a picked time (CUSTOM, the sixth). A draft keeps the option by
 * its name, and a draft whose name matches none opens with ONE_DAY. [label] is the text the
 * composer's close-time picker shows for the option (PostActionContent 20); [seconds] is a fixed
 * span's length, which the poll composer adds to the present time (null for NEVER and CUSTOM).
 */
package unnamed

enum class PollCloseOption(@JvmField val label: String, @JvmField val seconds: Long?) {
    ONE_HOUR("1 hour", 3_600L),
    ONE_DAY("1 day", 86_400L),
    THREE_DAYS("3 days", 259_200L),
    ONE_WEEK("1 week", 604_800L),
    NEVER("Never", null),
    CUSTOM("Custom", null),
}
