/*
 * The device-link step that asks which accounts to copy from the other device
 * (FeedHelpers.DeviceLinkScreen at LinkState.ChooseAccounts): every offered account (an npub) with
 * a checkbox, all ticked at first, then "Copy these" answering with the ticked ones, and "Skip"
 * answering with none.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AccountPicker(accounts: List<String>, onAnswer: (List<String>) -> Unit) {
    // The ticked set starts as a copy of every offered account and is keyed on `accounts`, so a
    // new list resets all ticks to on. It is a snapshot-state list, so each tick recomposes the
    // checkboxes and the button's enabled state.
    val chosen = remember(accounts) { mutableStateListOf<String>().apply { addAll(accounts) } }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Which accounts should come along?",
            color = VaultColors.titleColor(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
        )
        Text(
            text = "Your other device holds these accounts. The ticked ones are copied to this device.",
            color = VaultColors.bodyColor(),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        )
        for (account in accounts) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A checkbox is ticked while its account is in `chosen`. Unticking removes the
                // account and ticking appends it at the end, so the order of `chosen` can drift
                // from the order of `accounts`.
                Checkbox(
                    checked = account in chosen,
                    onCheckedChange = { checked -> if (checked) chosen.add(account) else chosen.remove(account) },
                )
                Text(
                    text = account,
                    color = VaultColors.titleColor(),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The answer is filtered from `accounts`, not taken from `chosen`, so it keeps the offered
        // order. For example, with accounts [a, b, c], unticking a and ticking it again gives
        // chosen [b, c, a] but still answers [a, b, c]. The button is disabled while nothing is
        // ticked, so an empty answer comes only from Skip.
        PrimarySetupButton("Copy these", enabled = chosen.isNotEmpty()) { onAnswer(accounts.filter { it in chosen }) }
        // Skip answers with an empty list whatever is ticked, so no account is copied.
        SecondarySetupButton("Skip") { onAnswer(emptyList()) }
    }
}
