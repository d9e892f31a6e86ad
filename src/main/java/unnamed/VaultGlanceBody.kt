/*
 * The vault glance widget's body (WidgetContent, for VaultGlanceReceiver): today's zap count of
 * the selected account over a "zaps today" caption, in the widget theme, opening the app on its
 * "relay" route (the vault's relay row). The count follows the rule of the widget's metric row
 * (VaultMetricLabel, round 4): zaps stored for another account than a non-empty [pubKey], or for
 * another local day than today, count as 0. No file held it; it is written from its caller and the
 * snapshot's ZapCount. My reading: the plain count (CountFormatKt.formatCount, which shortens it,
 * is round 4), the "relay" route, and the sizes (the vault status block's 22 sp bold count over
 * 12 sp caption, VaultWidgetStyles).
 */
@file:JvmName("VaultGlanceBody")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import com.jaldafen.widget.VaultSnapshot
import java.time.Instant
import java.time.ZoneId

/** Today's zap count for [pubKey] from [vault], 0 when the stored count is another account's or another day's. */
fun zapsToday(vault: VaultSnapshot, pubKey: String, nowMillis: Long = System.currentTimeMillis()): Int {
    val zone = ZoneId.systemDefault()
    // Epoch seconds of today's local midnight, comparable with zaps.dayStart.
    val startOfDay = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond()
    val zaps = vault.zapsToday
    return when {
        pubKey.isNotEmpty() && zaps.account != pubKey -> 0
        zaps.dayStart != startOfDay -> 0
        else -> zaps.count
    }
}

@Composable
fun ZapsTodayGlance(context: Context, vault: VaultSnapshot, pubKey: String) {
    GlanceTheme {
        Column(
            modifier = GlanceModifier.fillMaxSize()
                .let { background(it, AppColors.background()) }
                .padding(12.dp)
                .clickable(actionFor(context, "relay")),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = zapsToday(vault, pubKey).toString(), style = VaultWidgetStyles.count)
            Text(text = "zaps today", style = VaultWidgetStyles.caption)
        }
    }
}
