/*
 * The marketplace category menu's items (FeedUiUtilsKt.marketCategoryMenu, which ScreenLambda 17
 * draws in the menu's column): one item per category with its name, the selected one marked with
 * a check; a tap hands the category to onSelect. No file held it; it is written from that caller.
 */
@file:JvmName("MarketCategoryMenu")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jaldafen.data.model.MarketCategory

@Composable
fun items(categories: List<MarketCategory>, selected: MarketCategory?, onSelect: (MarketCategory) -> Unit) {
    for (category in categories) {
        DropdownMenuItem(
            text = { Text(category.displayName) },
            onClick = { onSelect(category) },
            leadingIcon = if (category == selected) ({ Icon(Icons.Filled.Check, contentDescription = null) }) else null,
        )
    }
}
