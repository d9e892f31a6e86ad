/*
 * The trust map screen's content slots that TrustMapScreen wraps as composable lambdas and no file
 * holds, written plainly from their calls (readings: no file shows what they draw beyond what
 * they capture):
 * TrustListContent, the map's list: the search field while the search is open (Done clears it,
 * as WebOfTrustScreen.clearSearch does), a spinner while loading or refreshing, and the path
 * shown (items), a tap selecting that person.
 * TrustHeaderContent, the map's header: its title and how many people it holds.
 * PanelSectionLambda (kind 6), the cache panel's section: a button that shows you on the map
 * (your key as the path, no one selected) and closes the panel.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

class TrustListContent(
    private val query: MutableState<String>,
    private val groups: List<*>?,
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val loading: Boolean,
    private val searchOpen: MutableState<Boolean>,
    private val selected: MutableState<Any?>,
    private val nostrService: NostrService,
    private val path: MutableState<List<Any?>>,
    private val updateTime: Long,
    private val ownPubkey: String,
    private val defaultRelay: String?,
    private val selection: MutableState<Any?>,
    private val bottomPadding: Float,
    private val refreshing: MutableState<Boolean>,
    private val progress: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(bottom = bottomPadding.dp)) {
            if (searchOpen.value) {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    label = { Text("Search people") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { WebOfTrustScreen.clearSearch(focusManager, keyboard, query) }),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            if (loading || refreshing.value) CircularProgressIndicator(Modifier.padding(8.dp))
            for (entry in path.value) {
                val label = (entry as? String)?.take(16) ?: entry.toString()
                Text(label, Modifier.fillMaxWidth().clickable { selected.value = entry }.padding(vertical = 8.dp))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class TrustHeaderContent(
    private val title: String?,
    private val currentPubkey: String?,
    private val updateTime: Long,
    private val selection: MutableState<Any?>,
    private val path: MutableState<List<Any?>>,
    private val loading: Boolean,
    private val count: MutableState<Any?>,
    private val ownPubkey: String,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column(Modifier.padding(vertical = 8.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.titleLarge)
            val people = count.value as? Int
            if (people != null) Text(if (people == 1) "1 person" else "$people people", style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class PanelSectionLambda(
    private val ownPubkey: String,
    private val store: FeedRepository,
    private val nostrService: NostrService,
    private val showPanel: MutableState<Boolean>,
    private val path: MutableState<List<Any?>>,
    private val selected: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            path.value = listOf(ownPubkey)
            selected.value = null
            showPanel.value = false
        }) { Text("Show me on the map") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
