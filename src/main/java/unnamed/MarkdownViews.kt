/*
 * The Android view behind FeedUiUtilsKt.renderMarkdownText: the factory makes the TextView once,
 * styled from the composable's text style (an unspecified style colour falls back to the given
 * colour, then to the content colour), and the update step styles it again and sets the markdown
 * through the remembered Markwon renderer. Also the two theme plugins the renderer is built with:
 * the link colour and the inline/block code background.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitType
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

/** Maps the composable text style onto the view; [color] and [contentColor] are packed Colors. */
internal fun styleMarkdownView(view: TextView, style: TextStyle, color: Long, contentColor: Long, maxLines: Int) {
    val passed = Color(color.toULong())
    val textColor = when {
        style.color.isSpecified -> style.color
        passed.isSpecified -> passed
        else -> Color(contentColor.toULong())
    }
    view.setTextColor(textColor.toArgb())
    if (style.fontSize.type == TextUnitType.Sp) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    if (style.lineHeight.type == TextUnitType.Sp && Build.VERSION.SDK_INT >= 28) {
        view.lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.lineHeight.value, view.resources.displayMetrics).toInt()
    }
    if (style.textDecoration == TextDecoration.LineThrough) view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    view.gravity = when (style.textAlign) {
        TextAlign.End, TextAlign.Right -> Gravity.END
        TextAlign.Center -> Gravity.CENTER_HORIZONTAL
        else -> Gravity.START
    }
    if (Build.VERSION.SDK_INT >= 29 && style.textAlign == TextAlign.Justify) view.justificationMode = 1
    val italic = style.fontStyle == FontStyle.Italic
    val weight = style.fontWeight
    val bold = weight != null && weight >= FontWeight.SemiBold
    val typefaceStyle = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
    if (weight != null || style.fontStyle != null) view.setTypeface(Typeface.create(view.typeface, typefaceStyle))
    view.maxLines = maxLines
}

/** The AndroidView factory: a TextView styled once when it is made. */
class MarkdownViewFactory(
    private val color: Long,
    private val style: TextStyle,
    private val contentColor: Long,
    private val maxLines: Int,
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView =
        TextView(context).also { styleMarkdownView(it, style, color, contentColor, maxLines) }
}

/** The AndroidView update: styles the view and renders [markdown] into it. */
class MarkdownViewUpdate(
    private val markwon: Markwon,
    private val markdown: String,
    private val maxLines: Int,
    private val style: TextStyle,
    private val contentColor: Long,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        styleMarkdownView(view, style, Color.Unspecified.value.toLong(), contentColor, maxLines)
        markwon.setMarkdown(view, markdown)
    }
}

/** Colours links with [argb]. */
class MarkdownLinkColorPlugin(private val argb: Int) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(argb)
    }
}

/** Gives inline code and code blocks the background [color] (a packed Color). */
class MarkdownCodeColorPlugin(private val color: Long) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        val argb = Color(color.toULong()).toArgb()
        builder.codeBackgroundColor(argb)
        builder.codeBlockBackgroundColor(argb)
    }
}
