/*
 * Holds the value that ActionThunk hands to its callback; the thunk reads it on each call.
 */
package unnamed

open class ArgumentHolder(@JvmField var value: Any?)
