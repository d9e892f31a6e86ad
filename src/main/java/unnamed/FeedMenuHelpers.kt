/*
 * The feed menu editor's save step (ClearStateAction, FeedFilterAction 1): the modes in the order
 * the user left them and the set taken out become the menu's stored settings (FeedMenuSettings.Stored:
 * mode names in order, hidden mode names), handed to the editor's save callback. dashboardMenu
 * (its restart is ComposeSlotLambda2 7) is the menu's plainest form: one row per mode the menu
 * offers (FeedMenuSettings.menuModes), handed to onSelect, then Edit Feeds (the reset action).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedMenuSettings
import com.jaldafen.data.model.FeedMode

object FeedMenuHelpers {
    @JvmStatic
    fun saveMenuOrder(order: List<*>, onSave: Function1<FeedMenuSettings.Stored, Any?>, hidden: MutableState<*>) {
        val names = order.map { (it as FeedMode).name }
        val hiddenNames = (hidden.value as? Set<*>).orEmpty().map { (it as FeedMode).name }.toSet()
        onSave.invoke(FeedMenuSettings.Stored(names, hiddenNames))
    }

    /** The feed menu: the modes it offers, each handed to [onSelect], then Edit Feeds ([action]). */
    @JvmStatic
    @Composable
    fun dashboardMenu(onSelect: Function1<Any?, Any?>, action: StateResetAction) {
        val stored by FeedMenuSettings.stored.collectAsState()
        Column {
            for (mode in FeedMenuSettings.menuModes(stored)) {
                Text(mode.displayName, Modifier.clickable { onSelect.invoke(mode) }.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            Text("Edit Feeds", Modifier.clickable { action.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}
