/*
 * The reaction picker sheet that the display settings' Default Reaction opens (FeedSettingsContent).
 * No file held it; it is written plainly from that caller: a bottom sheet of the reactions that the
 * emoji palette starts from (EmojiPaletteOps.defaultPicks) and "+", a tap handing the pick on.
 */
@file:JvmName("ReactionPickers")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.local.ReactionPick

/** A sheet of reactions; a tap hands the reaction to [onPick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReactionPickerSheet(sheetState: SheetState, onDismiss: () -> Unit, onPick: (String) -> Unit, modifier: Modifier = Modifier) {
    val reactions = listOf("+") + EmojiPaletteOps.defaultPicks.map { (it as ReactionPick).content }
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = sheetState) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for (reaction in reactions) {
                Text(reaction, fontSize = 28.sp, modifier = Modifier.clickable(onClickLabel = "React with $reaction") { onPick(reaction) })
            }
        }
    }
}
