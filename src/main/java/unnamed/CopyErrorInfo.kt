/*
 * One entry of CopyMessages' error table: the HTTP status the vault answers with (null for errors
 * raised without one), what the copy does next, and the message template ({name}, {need},
 * {free}). Written under this name for the ErrorInfo of CopyMessages, a name R8 reuses for
 * unrelated classes.
 */
package unnamed

data class CopyErrorInfo(@JvmField val code: Int?, @JvmField val action: RecoveryAction, @JvmField val message: String)
