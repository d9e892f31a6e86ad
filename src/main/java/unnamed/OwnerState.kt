/*
 * The list-history screen's view model: the owner of the account's kept list versions. No file
 * held it; it is written from its callers, with only what they use: they launch its work in its
 * viewModelScope (BackgroundTaskLambda 17), hand it to the list screens' lambdas and restart
 * blocks (AddAccountAction 3, GifPickerContent, VaultDashboardLambda, SuspendDispatchLambda 21,
 * ComposeLambda7 2), and save a merged list through its store (SaveListCoroutine: store.save),
 * the list backup repository whose four-argument merge gives a MergeResult (SavedEvent or
 * MergeError).
 */
package unnamed

import androidx.lifecycle.ViewModel

class OwnerState internal constructor(
    /** The account's kept list versions, and the merge that saves a list (internal, as the repository is). */
    @JvmField internal val store: ListBackupRepository,
) : ViewModel()
