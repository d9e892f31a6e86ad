/*
 * The quote link preview's button label: QuoteLinkPreviewKt's error view gives its TextButton this
 * content, wired to the caller's onAction. No file held it; written from that caller (the label is
 * a reading: the button retries or dismisses the failed link).
 */
@file:JvmName("QuoteLinkPreviewParts")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@JvmField
val retryContent: @Composable RowScope.() -> Unit = { Text("Retry") }
