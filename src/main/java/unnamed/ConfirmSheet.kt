/*
 * A confirmation in a bottom sheet (ComposableLambda2 5 restarts it): Confirm runs [onConfirm],
 * Cancel and a dismissed sheet run [onDismiss], and [onAnswer] is given the answer (true for
 * Confirm, false otherwise).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ConfirmSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(onConfirm: () -> Any?, onDismiss: () -> Any?, onAnswer: (Any?) -> Any?, sheetState: SheetState) {
        ModalBottomSheet(onDismissRequest = { onAnswer(false); onDismiss() }, sheetState = sheetState) {
            Row(Modifier.padding(16.dp)) {
                TextButton(onClick = { onAnswer(false); onDismiss() }) { Text("Cancel") }
                TextButton(onClick = { onAnswer(true); onConfirm() }) { Text("Confirm") }
            }
        }
    }
}
