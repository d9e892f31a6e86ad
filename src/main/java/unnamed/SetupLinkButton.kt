/*
 * The link-styled third choice of a setup step, under the primary and secondary SetupButtons
 * (FeedHelpers.LostOtherDeviceButton): a text button in the setup accent colour holding the
 * caller's [content]. While [busy] it takes no clicks.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SetupLinkButton(onClick: () -> Unit, modifier: Modifier, busy: Boolean, content: @Composable RowScope.() -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = !busy,
        colors = ButtonDefaults.textButtonColors(contentColor = SetupAccent),
        content = content,
    )
}
