/*
 * The followers page's switch (VaultScreenKt.VaultTabs): "Outside your web" with a switch that is
 * on while the page shows the followers outside the web; a tap runs [onToggle]. Written plainly
 * from its caller (the label is a reading).
 */
@file:JvmName("FollowersFilterKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FollowersFilterSwitch(outside: Boolean, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Outside your web", Modifier.padding(end = 8.dp))
        Switch(checked = outside, onCheckedChange = { onToggle() })
    }
}
