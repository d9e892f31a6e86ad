/*
 * A row's action content (kind 27: the devices list's "Add a device" row, ComposableLambda2 12):
 * a text button running the caller's action. Its label "Add" is a reading; no file shows it.
 * Other kinds are built by files that don't build yet and draw nothing here.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ButtonContentLambda(private val action: () -> Unit, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (kind.toInt() == 27) {
            TextButton(onClick = action) { Text("Add") }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
