/*
 * The media servers column's fixed pieces (ComposeScreenLambda3 kind 1): the warning shown while
 * no server is reached over https, and the mirror url field's placeholder. No file held them;
 * written plainly from that caller.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object MediaServerSingletons {
    @JvmField
    val insecureServerNotice: @Composable () -> Unit = {
        Text(
            "None of these servers uses https://, so your media travels unencrypted.",
            Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color(AppColors.primaryText().toULong()),
        )
    }

    @JvmField
    val mirrorUrlHint: @Composable () -> Unit = { Text("https://blossom.example.com") }
}
