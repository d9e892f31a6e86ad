/*
 * Custom emojis (NIP-30) in a line of text, as the activity cards draw them (ActivityViewsKt):
 * [inlineContent] gives each shortcode of a shortcode-to-image-URL map an inline image, and
 * [appendWithEmojis] appends a text whose :shortcode: words that the map knows become those inline
 * images, the rest staying text. No file held them; they are written from that caller.
 */
@file:JvmName("EmojiTextKt")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage

/** A NIP-30 shortcode between colons: letters, digits and underscores. */
private val SHORTCODE = Regex(":([A-Za-z0-9_]+):")

/** An inline image for each shortcode of [emojis] (shortcode to image URL), the size of a line of text. */
fun inlineContent(emojis: Map<String, String>): Map<String, InlineTextContent> =
    emojis.mapValues { (code, url) ->
        InlineTextContent(Placeholder(1.2.em, 1.2.em, PlaceholderVerticalAlign.TextCenter)) {
            AsyncImage(model = url, contentDescription = ":$code:", modifier = Modifier.fillMaxSize())
        }
    }

/** Appends [text] to [builder], each :shortcode: that [emojis] holds as its inline image (its text as the alternative). */
fun appendWithEmojis(builder: AnnotatedString.Builder, text: String, emojis: Map<String, String>) {
    var from = 0
    for (match in SHORTCODE.findAll(text)) {
        val code = match.groupValues[1]
        if (code !in emojis) continue
        builder.append(text.substring(from, match.range.first))
        builder.appendInlineContent(code, match.value)
        from = match.range.last + 1
    }
    builder.append(text.substring(from))
}
