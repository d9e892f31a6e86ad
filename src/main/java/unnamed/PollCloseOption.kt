/*
 * When a composed poll closes, as the poll composer offers it: four fixed spans after publishing,
 * no closing time (the fifth) or a picked time (CUSTOM, the sixth). A draft keeps the option by
 * its name, and a draft whose name matches none opens with ONE_DAY.
 */
package unnamed

enum class PollCloseOption {
    ONE_HOUR,
    ONE_DAY,
    THREE_DAYS,
    ONE_WEEK,
    NEVER,
    CUSTOM,
}
