/*
 * The note text composables of NoteTextKt.render that draw annotated text with inline content (the
 * custom emoji that EmojiTextKt.inlineContent makes from the note's emoji tags). renderAnnotated
 * draws the text outside card mode and hands the character offset of a tap to the click handler
 * (TextClickHandler), as compose-foundation's ClickableText does, which itself takes no inline
 * content. renderCardText draws the card text, whose runs carry their own link annotations.
 */
@file:JvmName("MentionUtils")

package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * [text] in [style] with [inlineContent]; a tap hands the offset of the character under it to
 * [onClick], once the text has been laid out.
 */
@Composable
fun renderAnnotated(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    style: TextStyle,
    modifier: Modifier,
    onClick: (Int) -> Unit,
) {
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    val taps = Modifier.pointerInput(onClick) {
        detectTapGestures { position ->
            layout.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }
    BasicText(
        text = text,
        modifier = modifier.then(taps),
        style = style,
        onTextLayout = { layout.value = it },
        inlineContent = inlineContent,
    )
}

/** [text] in [style] with [inlineContent]; its link annotations handle their own clicks. */
@Composable
fun renderCardText(text: AnnotatedString, style: TextStyle, inlineContent: Map<String, InlineTextContent>) {
    BasicText(text = text, style = style, inlineContent = inlineContent)
}
