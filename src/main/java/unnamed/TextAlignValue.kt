/*
 * Forwarder for Java callers that pass a text alignment to Texts.text: TextAlign is a value class
 * whose constructor Java can't reach, so Java asks for it by its Int (1 Left, 2 Right, 3 Center,
 * 4 Justify, 5 Start, 6 End, anything else Unspecified) and gets it boxed, as textAlign takes it.
 * Other names of the same thing (ek9, new TextAlignValue(3)) are pointed here.
 */
@file:JvmName("TextAlignValue")

package unnamed

import androidx.compose.ui.text.style.TextAlign

fun of(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
