/*
 * One relay of an article source list (ArticleSourceViews.a, ComposableLambda3 kind 11): its
 * address, and "Add" while it isn't added (the source's added URLs take it, ListEditAction kind 0)
 * or "Added" once it is.
 */
@file:JvmName("ArticleSourceViews")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@JvmName("a")
fun ArticleSourceRow(source: ArticleSource, added: Boolean, url: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(url.removePrefix("wss://"), Modifier.weight(1f))
        if (added) {
            Text("Added")
        } else {
            TextButton(onClick = { ListEditAction(source, url, 0.toByte()).invoke() }) { Text("Add") }
        }
    }
}
