/*
 * The log panel's level filter (LogPanel.LogList keeps it, starting at ALL): by ordinal, 0 keeps
 * every entry, 1 drops DEBUG, 2 keeps WARN and ERROR, 3 only ERROR. The files call it ListEvent,
 * the built emoji list wrapper's name; it is written from LogList's filter under its own name (the
 * labels are a reading).
 */
package unnamed

enum class LogLevelFilter(@JvmField val label: String) {
    ALL("All"),
    INFO("Info"),
    WARN("Warnings"),
    ERROR("Errors"),
}
