/*
 * Composables that the restart lambdas ContentLambda5 and AnimatedTransitionStep re-invoke under
 * the merged name ColorScheme2 (no file holds their bodies; written in their plainest working form
 * from what those callers pass):
 * - content: a selectable item row: the title, tapped or long-pressed while enabled, tinted while
 *   selected; while expanded the whole title shows with a Close button that runs onDismiss.
 * - draw: a surface in the given colours and tonal elevation whose decoration lays out the content.
 * - renderItem (ActionTask3 mode 0): a list item row: the payload's icon, the text over the
 *   secondary text, a check mark while selected; tapping it runs the action while enabled.
 */
@file:JvmName("ColorScheme2")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun content(
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    title: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDismiss: () -> Unit,
    style: ActionConfig,
) {
    val tint = if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
    Row(
        modifier
            .fillMaxWidth()
            .background(tint)
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            Modifier.weight(1f),
            maxLines = if (expanded) Int.MAX_VALUE else 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (expanded) {
            TextButton(onClick = onDismiss) { Text("Close") }
        }
    }
}

@Composable
fun draw(
    content: @Composable () -> Unit,
    color: Long,
    contentColor: Long,
    elevation: Float,
    decoration: @Composable (@Composable () -> Unit) -> Unit,
) {
    Surface(
        color = Color(color.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = elevation.dp,
    ) {
        decoration(content)
    }
}

@Composable
fun renderItem(
    text: String,
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    action: () -> Unit,
    secondaryText: String,
    payload: i02,
) {
    Row(
        modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = action)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(payload.icon, contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            if (secondaryText.isNotEmpty()) {
                Text(secondaryText, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
