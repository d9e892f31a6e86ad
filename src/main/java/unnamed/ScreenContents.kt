/*
 * ScreenContents.render, the screen body that ScreenContentFunction restarts with an
 * UnknownResourceError and two callbacks. No file shows its body; written plainly from its
 * arguments (a reading): a message that the resource can't be shown, the resource itself as a link
 * that hands it to [onClick], and a button that runs [onSubmit] (going back).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ScreenContents {
    @JvmStatic
    @Composable
    fun render(state: UnknownResourceError, onClick: (Any?) -> Unit, onSubmit: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("This can't be shown here", color = Color(AppColors.primaryText().toULong()))
            Text(state.resource, Modifier.clickable { onClick(state.resource) }, color = Color(AppColors.ACCENT.toULong()))
            Button(onClick = onSubmit) { Text("Go back") }
        }
    }
}
