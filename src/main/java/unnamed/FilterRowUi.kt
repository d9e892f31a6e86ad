/*
 * The search screen's filter row (ScreenContentLambda9's search header): while a filter narrows
 * the results, its caption (SearchFilter.caption) in a chip whose close mark runs onReset (the
 * view model's filter back to SearchFilter.ALL); nothing while no filter is set.
 */
@file:JvmName("FilterRowUi")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jaldafen.data.model.SearchFilter

/** The chip of [filter], or nothing when it is ALL. */
@Composable
fun FilterRow(filter: SearchFilter, onReset: () -> Unit, padding: PaddingValues) {
    val caption = filter.caption ?: return
    InputChip(
        selected = true,
        onClick = onReset,
        label = { Text(caption) },
        modifier = Modifier.padding(padding),
        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = filter.accessibilitySummary) },
    )
}
