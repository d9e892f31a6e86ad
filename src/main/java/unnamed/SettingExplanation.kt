/*
 * The line under a settings switch row that says what the setting does, as the privacy settings
 * column (RelayListContent's default kind) draws it under each FlowUtils.FeedRefreshItem: muted
 * text in the size of a row's subtitle (SettingsSections.switchRow), indented like the row.
 */
@file:JvmName("SettingExplanation")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun settingExplanation(text: String) {
    Text(
        text,
        Modifier.padding(horizontal = 16.dp),
        color = Color(AppColors.textMuted().toULong()),
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}
