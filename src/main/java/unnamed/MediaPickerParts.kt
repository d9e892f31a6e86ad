/*
 * The pieces of the composer's media picker (ComposeScreenLambda3 kind 0) that no file holds,
 * written in their plainest working form from what the picker passes them:
 * - sortIcon: the sort menu button's icon (ComposeScreenLambda5), in the accent colour.
 * - sortMenuItems: the sort menu (ComposeScreenLambda4): one item per SortOrder (the app's list
 *   orders, a reading), the current one checked; a pick sets the sort state and closes the menu.
 * - mediaGrid: the picker's list (ComposeScreenLambda1): the media in rows of three thumbnails;
 *   a tap hands the item to onSelect, a long press copies its link (ComposeAction 0).
 */
@file:JvmName("MediaPickerParts")

package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun sortIcon(colors: AppColors, sortState: MutableState<Any?>) {
    Icon(Icons.AutoMirrored.Filled.List, contentDescription = "Sort", tint = Color(colors.accent.toULong()))
}

@Composable
fun sortMenuItems(menuExpanded: MutableState<Any?>, sortState: MutableState<Any?>, colors: AppColors) {
    for (order in SortOrder.entries) {
        DropdownMenuItem(
            text = { Text(order.label) },
            onClick = {
                sortState.value = order
                menuExpanded.value = false
            },
            trailingIcon = if (sortState.value == order) {
                { Icon(Icons.Filled.Check, contentDescription = null, tint = Color(colors.accent.toULong())) }
            } else null,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun mediaGrid(scope: LazyListScope, media: List<*>, context: Context, toasts: ToastManager, onSelect: (Any?) -> Any?) {
    scope.items(media.chunked(3)) { row ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in row) {
                val mediaItem = item as BlossomMediaItem
                Box(
                    Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .combinedClickable(
                            onLongClick = { ComposeAction(context, mediaItem, toasts, 0.toByte()).invoke() },
                            onClick = { onSelect(mediaItem) },
                        ),
                ) {
                    AsyncImage(mediaItem.displayUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f), contentScale = ContentScale.Crop)
                }
            }
            repeat(3 - row.size) { Box(Modifier.weight(1f)) }
        }
    }
}
