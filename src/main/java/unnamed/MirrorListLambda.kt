/*
 * The media servers column's list (ComposeScreenLambda3 kind 1, its only use, with kind 0): one row
 * a server (tap: onServerClick with its url; check through the ServerChecker; remove through the
 * view model), then a "Done" button calling onDone. The code passes the selected url
 * ([listSelection]) and the servers' checks ([listStatus], a ServerStatusList). No file held it;
 * written plainly from that caller.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MirrorListLambda(
    private val servers: List<String>,
    private val viewModel: MediaServersViewModel,
    private val onServerClick: (String) -> Unit,
    private val checker: ServerChecker,
    private val listSelection: State<*>,
    private val listStatus: State<*>,
    private val onDone: () -> Unit,
    @JvmField val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(servers.size) { index ->
            val url = servers[index]
            val statuses = listStatus.value as? ServerStatusList
            serverRow(
                url = url,
                selected = listSelection.value == url,
                status = statuses?.entries?.firstOrNull { it.url == url },
                onClick = { onServerClick(url) },
                onCheck = { checker.submit(url) },
                onRemove = { viewModel.removeMirror(url) },
            )
        }
        scope.item {
            TextButton(onClick = onDone, modifier = Modifier.padding(16.dp)) { Text("Done") }
        }
    }
}
