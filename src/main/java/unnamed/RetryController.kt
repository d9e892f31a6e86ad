/*
 * What SwitchFunction hands each of its four screens beside their back action: the retry of the
 * screen's last step. No file held it; written from SwitchFunction's use in its plainest working
 * form (a reading: the name is all a file gives): it runs the action it was made with, and
 * ScreenFrame, the screens' shared frame, offers it as a "Try again" button.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RetryController(val onRetry: () -> Unit) {
    fun retry() = onRetry()
}

/** A screen's frame: its [title], a "Try again" button over [controller] and a "Back" one for [onBack]. */
@Composable
fun ScreenFrame(title: String, onBack: () -> Unit, controller: RetryController) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(title)
        Button(onClick = { controller.retry() }) { Text("Try again") }
        TextButton(onClick = onBack) { Text("Back") }
    }
}
