/*
 * The vault's section card and its rows, as VaultRelayContent draws the "Your Vault" card: a card
 * holding the rows, a divider between rows, an item row (its icon, label and count, a tap opening
 * the item) and a toggle row (the auto-start switch). VaultData and VaultItem are the section and
 * its entries; VaultConstants holds the toggle's accent. No file held them; they are written from
 * VaultRelayContent, their caller, in their plainest form.
 */
@file:JvmName("VaultSectionRenderer")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A vault section: its [name] ("Your Vault" for the local relay's) and its [items]. */
class VaultData(@JvmField val name: String, @JvmField val items: List<VaultItem>)

/** One entry of a vault section: its [icon], [label] and the [count] of what it holds. */
class VaultItem(@JvmField val icon: ImageVector, @JvmField val label: String, @JvmField val count: Long)

object VaultConstants {
    /** The auto-start row's accent, a Compose colour's packed value. */
    @JvmField
    val AUTO_START_KEY: Long = Color(0xFF4CAF50).value.toLong()
}

/** The section's card, its rows in a column. */
@Composable
@JvmName("sectionCard")
fun vaultSectionCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        content()
    }
}

/** The line between two rows. */
@Composable
@JvmName("divider")
fun vaultDivider() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}

/** An entry's row: its icon, its label and its count; a tap runs [onClick]. */
@Composable
@JvmName("itemRow")
fun vaultItemRow(icon: ImageVector, label: String, count: Long, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Text(label, Modifier.weight(1f))
        Text(count.toString())
    }
}

/** The auto-start row: the icon in [accent], its label and a switch at [checked] that calls [onChange]. */
@Composable
@JvmName("toggleRow")
fun vaultToggleRow(icon: ImageVector, accent: Long, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = Color(accent.toULong()))
        Spacer(Modifier.width(16.dp))
        Text("Start the relay automatically", Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
