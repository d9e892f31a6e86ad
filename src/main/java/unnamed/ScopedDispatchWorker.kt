/*
 * Each instance runs the same branch on every call, because the kind is fixed at construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/**
 * Suspend body working on [scope], selected by [kind]: 0 acquires it with
 * [NotificationTarget.Default], 1 releases it when the passed flag is false and
 * 2 acquires it with [NotificationTarget.UserInput].
 */
internal class ScopedDispatchWorker(val scope: androidx.compose.material3.TooltipState, val kind: Byte) {

    suspend fun run(arg: Any?) {
        // Any kind other than 1 or 2 acquires with the default target, not only 0.
        when (kind) {
            USER_INPUT -> scope.show(androidx.compose.foundation.MutatePriority.UserInput)
            // The argument must be a Boolean or the cast throws; a true flag leaves the scope
            // untouched.
            RELEASE -> if (!(arg as Boolean)) scope.dismiss()
            else -> scope.show(androidx.compose.foundation.MutatePriority.Default)
        }
    }

    private companion object {
        const val USER_INPUT: Byte = 2
        const val RELEASE: Byte = 1
    }
}
