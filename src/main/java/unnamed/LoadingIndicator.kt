/*
 * LoadingIndicator, the feed's loading mark that FeedScreenContent draws while a mode's first notes
 * load. No file held it; written in its plainest form: a progress circle centred in [modifier].
 */
@file:JvmName("LoadingIndicatorKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingIndicator(modifier: Modifier? = null) {
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
