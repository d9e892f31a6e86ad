/*
 * The vault activity list's leading button's click (MirrorListContent variant 1 remembers it). No
 * file held it; written from that caller: the account's activity is marked as seen now
 * (VaultActivityRepository.markSeenNow, showing the previous seen time when [resume] is set) and a
 * refresh is asked for, so the list redraws from the new seen time. The list's states and the
 * filter controller it is built over are kept as the caller hands them.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DashboardStateLambda(
    private val repository: VaultActivityRepository,
    private val controller: NoteFilterController,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val secondValue: MutableState<*>,
    private val thirdValue: MutableState<*>,
    private val resume: Boolean,
) : () -> Unit {
    override fun invoke() {
        repository.markSeenNow(resume)
        repository.requestRefresh()
    }
}
