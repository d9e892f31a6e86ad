/*
 * The entry editor (ComposableLambda2 kind 11): the entry's text and an optional note, saved to the
 * entry store under the entry's id (a blank note is saved as none); the saved text then goes to
 * onSaved.
 */
@file:JvmName("EntryEditor")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@JvmName("render")
fun EntryEditorForm(entryId: String, initialText: String, store: EntryStore, onSaved: (String) -> Unit) {
    val text = rememberSaveable(entryId) { mutableStateOf(initialText) }
    val note = rememberSaveable(entryId) { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Entry") })
        OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(), label = { Text("Note") })
        Button(onClick = {
            store.save(entryId, text.value, note.value.takeIf { it.isNotBlank() })
            onSaved(text.value)
        }) { Text("Save") }
    }
}
