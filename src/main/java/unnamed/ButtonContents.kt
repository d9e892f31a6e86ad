/*
 * Button labels handed to material3 buttons as their row content: the submit button of
 * ScreenLambda 26 and the widget setup's done button (WidgetConfigContent). No file held them;
 * they are written from those callers.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ButtonContents {
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text("Submit") }

    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text("Done") }
}
