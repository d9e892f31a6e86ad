/*
 * The account repository. No file held it; it is written from its callers, with the members
 * that they call so far: the feed dashboard reads its error flow (the last account error, null
 * while there is none), and the vault view model takes it as a constructor argument.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountRepository {
    private val errorState = MutableStateFlow<String?>(null)

    /** The last account error message, or null when there is none. */
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()
}
