/*
 * The holder of a menu's enabled state (ActionInvoker case 5 reads it when the menu opens).
 */
package unnamed

import androidx.compose.runtime.State

class StateContainer(@JvmField val enabled: State<Boolean>)
