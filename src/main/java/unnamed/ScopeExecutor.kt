/*
 * The vault's configuration fields as the backup settings show them while an import runs or the
 * configuration reports a status (BackupSettingsContent): the config's status line when it has one,
 * the import start date and the relays the import reads from. No file held it; written plainly
 * from that caller (a colour left at 0 is the theme's).
 */
@file:JvmName("ScopeExecutor")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun showHavenConfigFields(
    source: AppConfig,
    modifier: Modifier,
    textColor: Long = 0L,
    labelColor: Long = 0L,
    compact: Boolean = false,
) {
    fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
    val config by source.configFlow.collectAsState()
    val status by source.statusText.collectAsState()
    val size = if (compact) 12.sp else 13.sp
    Column(modifier) {
        status?.let { Text(it, color = color(textColor), fontSize = size) }
        Text("Import start date: " + config.importStartDate.ifEmpty { "not set" }, color = color(labelColor), fontSize = size)
        Text("Import relays: " + config.importSeedRelays.size, color = color(labelColor), fontSize = size)
    }
}
