/*
 * The view model behind the share-save sheet (NotificationRowKt.ShareSourceDetails): while a save
 * runs, isSubmitting is true and a second tap does nothing (StateActionTask case 3); submitError
 * holds the last save's error text, cleared when a new save starts.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ItemSource : ViewModel() {
    @JvmField val isSubmitting = MutableStateFlow(false)

    @JvmField val submitError = MutableStateFlow<String?>(null)
}
