/*
 * The search screen's query field (ScreenContentLambda9's search header): the query as typed,
 * each change handed to onQueryChange, the keyboard's search action running onSubmit, and a back
 * arrow before the text that runs onBack; padded by the screen's insets.
 */
@file:JvmName("SearchBarUi")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/** The query field; [modifier] null stands for none. */
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    padding: PaddingValues,
    modifier: Modifier?,
) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(padding),
        singleLine = true,
        leadingIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
    )
}
