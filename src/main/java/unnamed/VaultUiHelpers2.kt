/*
 * The vault card's icons: the power icon of its auto-start row (VaultRelayContent). No file held
 * it; written from that caller, material's power icon. FeedNoteItem: one note of the hashtag
 * suggestions' feed (ComposableScreenLambda kind 1), written plainly. confirmPrompt: LambdaAction
 * variant 1's prompt, written from that caller in its plainest form.
 */
@file:JvmName("VaultUiHelpers2")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.fillMaxWidth

/** The auto-start row's icon. */
@JvmName("getPowerIcon")
fun vaultPowerIcon(): ImageVector = Icons.Filled.PowerSettingsNew

/** The drawn part of [FeedNoteItem]: the note card over the profiles. */
private val feedNoteItemBody: @androidx.compose.runtime.Composable (com.jaldafen.data.model.FeedNote, Map<*, *>?) -> Unit =
    { note, profiles -> NoteCard(note, profiles) }

/**
 * One note of the hashtag suggestions' feed list (ComposableScreenLambda kind 1). No file held it;
 * written from that caller in its plainest form: the note card over [profiles] (the first map, as
 * the thread card's second map is the notes). The notes map, the two sets, the view model and the
 * five actions are not drawn yet: a reading. The caller passes one change mask for its eleven
 * arguments, so this takes the composer itself and runs [feedNoteItemBody] with the note's bits.
 */
fun FeedNoteItem(
    note: com.jaldafen.data.model.FeedNote,
    profiles: Map<*, *>?,
    notes: Map<*, *>?,
    firstSet: Set<*>?,
    secondSet: Set<*>?,
    viewModel: HashtagSuggestViewModel,
    firstAction: (Any?) -> Any?,
    secondAction: (Any?) -> Any?,
    thirdAction: (Any?) -> Any?,
    fourthAction: (Any?) -> Any?,
    fifthAction: (Any?) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (feedNoteItemBody as Any as Function4<com.jaldafen.data.model.FeedNote, Map<*, *>?, androidx.compose.runtime.Composer, Int, Unit>)
        .invoke(note, profiles, composer, changed and 14)
}

/** A confirmation dialog (LambdaAction variant 1): [title], Cancel (or a tap outside) dismisses, OK confirms. */
@androidx.compose.runtime.Composable
fun confirmPrompt(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.Button(onClick = onConfirm) { androidx.compose.material3.Text("OK") } },
        dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Cancel") } },
        title = { androidx.compose.material3.Text(title) },
    )
}

/**
 * The text field of an action's value (PostActionContent 14 and 15): it shows [value], and each
 * edit goes to [onValueChange].
 */
@androidx.compose.runtime.Composable
fun renderActionButton(value: String, onValueChange: (String) -> Unit) {
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        singleLine = true,
    )
}
