/*
 * A form's state as the listing editor keeps it: two values the form holds and a flag that a
 * switch sets (StateSetter, kind 22, copies the state with the flag changed).
 */
package unnamed

data class FormState(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val checked: Boolean)
