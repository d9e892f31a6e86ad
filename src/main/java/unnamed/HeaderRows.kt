/*
 * The feed's header row (HeaderRow.header, ComposeSlotLambda2 kind 11): a tab for each feed mode
 * that the feed menu offers (FeedMenuSettings.menuModes); tapping one hands its mode to onSelect.
 */
@file:JvmName("HeaderRows")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldafen.data.model.FeedMenuSettings

@Composable
@JvmName("header")
fun FeedHeaderRow(onSelect: (Any?) -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
        for (mode in FeedMenuSettings.menuModes()) {
            TextButton(onClick = { onSelect(mode) }) { Text(mode.displayName) }
        }
    }
}
