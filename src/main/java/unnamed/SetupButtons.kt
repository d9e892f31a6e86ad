/*
 * The two buttons of the setup and device-link screens (FeedHelpers' DeviceLinkScreen, the setup
 * wizard's Java screens, which call them as cwa.c and cwa.d). No file held them. The primary one
 * takes the text, whether it is enabled (the wizard's "Start import" passes its own check; every
 * other caller leaves the default), a busy flag that no caller sets, and the action; the secondary
 * one the text and the action. Both fill the width at 52 dp with 12 dp corners, like the wizard's
 * outlined "copy from another vault" button: the primary filled with SetupAccent, the secondary
 * outlined in the body colour. SetupTabRow is the steps' tab bar (cwa.e).
 */
@file:JvmName("SetupButtons")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The filled main action of a setup step. While busy it shows a spinner and takes no clicks. */
@Composable
fun PrimarySetupButton(text: String, enabled: Boolean = true, busy: Boolean = false, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        enabled = enabled && !busy,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = SetupAccent, contentColor = Color.White),
    ) {
        if (busy) {
            CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** The outlined second choice of a setup step (cancel, "they don't match", go on without it). */
@Composable
fun SecondarySetupButton(text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = VaultColors.titleColor()),
        border = BorderStroke(1.dp, VaultColors.hintColor()),
    ) {
        Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * The tab bar of a setup step (the import step's Network/Backup tabs, FeedUiUtilsKt and VaultUiKt,
 * which call it as cwa.e): one text tab per label, [selected] marked, and a tap hands the tab's
 * index to [onSelect].
 */
@Composable
fun SetupTabRow(tabs: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    PrimaryTabRow(selectedTabIndex = selected) {
        tabs.forEachIndexed { index, label ->
            Tab(selected = index == selected, onClick = { onSelect(index) }, text = { Text(text = label) })
        }
    }
}
