/*
 * The LNURL pay dialog (RelayListSection kind 5), written plainly from that caller: who is paid
 * ([recipient]), the amount in sats ([amount], [onAmountChange]) within the response's min and max
 * (millisats), a comment ([comment], [onCommentChange]) when the response allows one, Pay handing
 * the amount to [onPay], a spinner while [paying], and Cancel ([onDismiss]).
 */
@file:JvmName("PaymentDialogs")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.jaldafen.service.LNURLPayResponse

@Composable
fun lnurlPayDialog(
    response: LNURLPayResponse,
    recipient: String,
    amount: String,
    onAmountChange: (String) -> Unit,
    comment: String,
    onPay: (Long) -> Unit,
    paying: Boolean,
    onDismiss: () -> Unit,
) {
    val sats = amount.trim().toLongOrNull()
    val inRange = sats != null && sats * 1000 >= response.minSendable && sats * 1000 <= response.maxSendable
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Pay $recipient") },
        text = {
            Column {
                Text("Between ${response.minSendable / 1000} and ${response.maxSendable / 1000} sats")
                OutlinedTextField(value = amount, onValueChange = onAmountChange, label = { Text("Amount (sats)") }, singleLine = true)
                if ((response.commentAllowed ?: 0) > 0 && comment.isNotEmpty()) Text(comment)
            }
        },
        confirmButton = {
            if (paying) CircularProgressIndicator()
            else TextButton(onClick = { if (sats != null) onPay(sats) }, enabled = inRange) { Text("Pay") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
