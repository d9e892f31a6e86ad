/*
 * The FIPS mesh status block that FipsStatusInvoker (its restart lambda) recomposes with the same
 * status and callback. No file holds its body; it is written from that caller in its plainest
 * form: whether the mesh runs, its npub and address, how many peers are connected, the strangers'
 * served bytes and whether the daily cap is reached, one line each; tapping the block runs the
 * callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.fips.FipsStatus

@Composable
fun FipsStatusContent(status: FipsStatus, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick).padding(16.dp)) {
        Text(if (status.running) "Mesh running" else "Mesh stopped")
        status.npub?.let { Text(it) }
        status.meshAddress?.let { Text(it) }
        Text("Connected peers: ${status.connectedNpubs.size}")
        status.strangers?.let { Text("Served to others: ${it.servedBytes} bytes") }
        if (status.capReached) Text("Daily sharing limit reached")
    }
}
