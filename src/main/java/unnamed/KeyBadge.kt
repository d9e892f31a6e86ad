/*
 * A labelled value row of a FIPS peer's detail rows (RelayListContent kind 9: "Last seen" and the
 * time since): the label on the left, its value on the right, the value bold when [emphasized].
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object KeyBadge {
    @Composable
    @JvmStatic
    fun t(label: String, value: String, emphasized: Boolean = false, modifier: Modifier? = null) {
        Row(modifier ?: Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            Text(label, Modifier.weight(1f))
            Text(value, fontWeight = if (emphasized) FontWeight.Bold else null)
        }
    }
}
