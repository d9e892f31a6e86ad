/*
 * Forwarders that the Java composables call under the name EffectUtils, to library members that
 * Java can't call by their mangled JVM names.
 */
@file:JvmName("EffectUtils")

package unnamed

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * compose-foundation's ClickableText (NoteTextKt's plain note text, with TextClickHandler as the
 * click handler). The caller passes the soft-wrap, overflow, max-lines and layout-callback slots
 * unset (false, 0, 0, null: the library's defaults mask covered them), so those take the
 * library's defaults.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
@Composable
fun renderText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    softWrap: Boolean,
    overflow: Int,
    maxLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    onClick: (Int) -> Unit,
) {
    ClickableText(text = text, modifier = modifier, style = style, onTextLayout = onTextLayout ?: {}, onClick = onClick)
}
