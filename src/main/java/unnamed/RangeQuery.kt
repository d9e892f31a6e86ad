/*
 * The text, selection and layout that OpcodeFunction's delete commands (kinds 23 to 28) read. In
 * compose-foundation they run on its internal TextFieldPreparedSelection; this does what it does
 * for them through public API: compose-ui-text's TextFieldValue and TextLayoutResult (the text is
 * shown as it is, with no offset mapping).
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

class RangeQuery(@JvmField val holder: TextFieldValue, private val layout: TextLayoutResult?) {
    /** The selection packed as compose's TextRange packs it: the start high, the end low. */
    @JvmField
    val selection: Long = (holder.selection.start.toLong() shl 32) or (holder.selection.end.toLong() and 0xffffffffL)

    /** The start of the word before the cursor, or null without a layout. */
    fun previousWordOffset(): Int? {
        val layout = layout ?: return null
        var offset = holder.selection.end
        while (offset > 0) {
            val word = layout.getWordBoundary(charOffset(offset))
            if (word.start < offset) return word.start
            offset--
        }
        return 0
    }

    /** The end of the word after the cursor, or null without a layout. */
    fun nextWordOffset(): Int? {
        val layout = layout ?: return null
        var offset = holder.selection.end
        while (offset < holder.text.length) {
            val word = layout.getWordBoundary(charOffset(offset))
            if (word.end > offset) return word.end
            offset++
        }
        return holder.text.length
    }

    /** The start of the line that holds the selection's start, or null without a layout. */
    fun lineStartOffset(): Int? = layout?.let { it.getLineStart(it.getLineForOffset(holder.selection.min)) }

    /** The visible end of the line that holds the selection's end, or null without a layout. */
    fun lineEndOffset(): Int? = layout?.let { it.getLineEnd(it.getLineForOffset(holder.selection.max), true) }

    private fun charOffset(offset: Int): Int = offset.coerceAtMost(holder.text.length - 1)
}
