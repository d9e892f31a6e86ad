/*
 * The code's ComposeScreens.rollupDivider: the divider FeedContentBuilder puts over the search
 * page's rollup section (its flow row of labels, PollOptionsContent kind 0). No file held it; it is
 * written from that call and its name (a reading); the reply preview and the translation
 * settings (TranslationSettings, ScreenContentLambda6 0 is its restart) likewise. The other
 * ComposeScreens names the files use stand for other things (library calls among them) and are not
 * here.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.material3.Switch
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote

object ComposeScreens {
    /** The space above a profile's article rows (ProfileFeedScreen's "articles-top" item). */
    @JvmField
    val articlesTop: @Composable LazyItemScope.() -> Unit = { androidx.compose.foundation.layout.Spacer(Modifier.padding(top = 8.dp)) }

    /** The space under a profile's article rows (ProfileFeedScreen's "articles-bottom" item). */
    @JvmField
    val articlesBottom: @Composable LazyItemScope.() -> Unit = { androidx.compose.foundation.layout.Spacer(Modifier.padding(bottom = 16.dp)) }

    @JvmField
    val rollupDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 12.dp)) }

    /**
     * The preview of the note answered (ComposeLambda 5): who wrote it and what kind of event it
     * is over the first lines of its text.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ReplyPreview(feedNote: FeedNote, authorDisplay: String, preview: String, eventKind: String, modifier: Modifier) {
        Column(modifier) {
            Text("$authorDisplay · $eventKind", style = MaterialTheme.typography.labelMedium)
            Text(preview, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * The translation settings: a switch that turns translation on or off ([onEnabledChange]) and,
     * while it is on, one choice per language of [options], the [selected] one marked; a tap hands
     * the language to [onSelected].
     */
    @JvmStatic
    @Composable
    fun TranslationSettings(enabled: Boolean, onEnabledChange: (Boolean) -> Unit, selected: String, options: List<String>, onSelected: (String) -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Translate notes", Modifier.weight(1f))
                Switch(checked = enabled, onCheckedChange = onEnabledChange)
            }
            if (enabled) {
                for (option in options) {
                    Row(Modifier.selectable(selected = option == selected, onClick = { onSelected(option) }), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option == selected, onClick = { onSelected(option) })
                        Text(option)
                    }
                }
            }
        }
    }

    /**
     * The accounts screen (ComposeLambda kind 4): a back row, then the entries that add an
     * account, switch to another one and sign out.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun AccountsScreen(onBack: () -> Unit, onAddAccount: () -> Unit, onSwitchAccount: () -> Unit, onSignOut: () -> Unit, viewModel: NoteComposerViewModel) {
        Column(Modifier.padding(16.dp)) {
            androidx.compose.material3.TextButton(onClick = onBack) { Text("Back") }
            Text("Accounts", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(vertical = 12.dp))
            androidx.compose.material3.TextButton(onClick = onAddAccount) { Text("Add account") }
            androidx.compose.material3.TextButton(onClick = onSwitchAccount) { Text("Switch account") }
            androidx.compose.material3.TextButton(onClick = onSignOut) { Text("Sign out") }
        }
    }

    /**
     * An account of the copied account list (ComposableLambda3 kind 4): its name (the npub's start
     * when it has none), checked while chosen; tapping it runs onClick.
     */
    @JvmStatic
    @Composable
    fun a(entry: AccountEntry3, chosen: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().selectable(selected = chosen, onClick = onClick).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = chosen, onClick = onClick)
            Text(entry.name.ifEmpty { entry.npub.take(16) + "\u2026" })
        }
    }
}
