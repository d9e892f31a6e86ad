/*
 * The feed menu editor's save step (ClearStateAction, FeedFilterAction 1): the modes in the order
 * the user left them and the set taken out become the menu's stored settings (FeedMenuSettings.Stored:
 * mode names in order, hidden mode names), handed to the editor's save callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedMenuSettings
import com.jaldafen.data.model.FeedMode

object FeedMenuHelpers {
    @JvmStatic
    fun saveMenuOrder(order: List<*>, onSave: Function1<FeedMenuSettings.Stored, Any?>, hidden: MutableState<*>) {
        val names = order.map { (it as FeedMode).name }
        val hiddenNames = (hidden.value as? Set<*>).orEmpty().map { (it as FeedMode).name }.toSet()
        onSave.invoke(FeedMenuSettings.Stored(names, hiddenNames))
    }
}
