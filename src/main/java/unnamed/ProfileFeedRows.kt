/*
 * The profile feed's rows that no file held, written from their caller (ProfileFeedScreen) in their
 * plainest form (readings): the spinner shown while a tab's notes load, in the theme's accent.
 */
@file:JvmName("ProfileFeedRows")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The loading item (LoadingLambda kind 17): a centred spinner in [colors]' accent. */
@Composable
fun profileLoadingRow(colors: AppColors) {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color(colors.accent.toULong()))
    }
}
