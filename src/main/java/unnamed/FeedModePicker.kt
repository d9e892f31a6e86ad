/*
 * The feed menu's picker row (FeedFilterComponents.FeedMenuContent's "feeds.picker", labelled
 * "Switch feeds"), in its plainest form: the shown mode's name; a tap opens and closes the mode
 * menu (PaddingFactory.feedModeMenu) over the menu settings' modes (FeedMenuSettings.menuModes of
 * the stored settings, recomputed when they change).
 */
@file:JvmName("FeedModePicker")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedMenuSettings
import com.jaldafen.data.model.FeedMode

@Composable
fun picker(feedMode: FeedMode, onModeSelected: (Any?) -> Any?, onMenuAction: () -> Any?, resetAction: StateResetAction?) {
    var open by remember { mutableStateOf(false) }
    val stored by FeedMenuSettings.stored.collectAsState()
    val modes = remember(stored) { FeedMenuSettings.menuModes(stored) }
    Box {
        Text(
            feedMode.displayName,
            Modifier.testTag("feeds.picker").clickable(onClickLabel = "Switch feeds") { open = !open }.padding(horizontal = 12.dp, vertical = 8.dp),
        )
        feedModeMenu(open, { open = false }, modes, feedMode, onModeSelected, onMenuAction, resetAction)
    }
}
