/*
 * The outcome of a gated account action (AccountSwitcher3): a success, or a failure with the
 * message shown to the user.
 */
package unnamed

sealed interface AccountActionResult

object AccountActionSuccess : AccountActionResult

data class AccountActionFailure(val message: String) : AccountActionResult
