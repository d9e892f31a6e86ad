/*
 * A popup menu's items (AppContentLambda 6, inside OverlayRenderer's AnimatedVisibility), written
 * plainly from its caller: a card with one row a item, its text as the item gives it; a tap closes
 * the menu and hands the item to [onClick], a long press hands it to [onLongClick].
 */
@file:JvmName("OverlayMenus")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MenuItems(items: List<*>, onClick: (Any?) -> Unit, anchor: g22, onLongClick: (Any?) -> Unit) {
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = Color(AppColors.cardBackground().toULong()),
        shadowElevation = 8.dp,
    ) {
        Column(Modifier.widthIn(min = 160.dp).padding(vertical = 4.dp)) {
            for (item in items) {
                Text(
                    item.toString(),
                    modifier = Modifier
                        .combinedClickable(
                            onClick = {
                                anchor.dismiss()
                                onClick(item)
                            },
                            onLongClick = { onLongClick(item) },
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = Color(AppColors.primaryText().toULong()),
                    fontSize = 15.sp,
                )
            }
        }
    }
}
