/*
 * Forwarders for Java callers of ui-text's TextRange, a value class whose members Java can't
 * call (TextRange.getCollapsed-impl, getMin-impl, getMax-impl): the range comes as its packed
 * Long, as Java holds it.
 */
@file:JvmName("TextRanges")

package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Whether the packed range is empty (its start equals its end). */
fun isCollapsed(range: Long): Boolean = unpack(range).collapsed

/** The packed range's start (TextRange.getStart-impl is mangled for Java). */
fun start(range: Long): Int = unpack(range).start

/** The packed range's end (TextRange.getEnd-impl is mangled for Java). */
fun end(range: Long): Int = unpack(range).end

/** The smaller of the packed range's start and end. */
fun getMin(range: Long): Int = unpack(range).min

/** The larger of the packed range's start and end. */
fun getMax(range: Long): Int = unpack(range).max

/** TextRange([start], [end]) packed as Java holds it (the library checks that both are not negative). */
fun of(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** [value]'s selection, packed (TextFieldValue.getSelection is mangled for Java). */
fun selectionOf(value: TextFieldValue): Long = value.selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** [value]'s composition range, boxed, or null (TextFieldValue.getComposition is mangled for Java). */
fun compositionOf(value: TextFieldValue): Any? = value.composition

/** Whether two packed ranges are the same range (TextRange's equals). */
fun rangeEquals(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

/** TextRange.Zero packed as Java holds it (TextRange.Companion.getZero is mangled for Java). */
fun zero(): Long = TextRange.Zero.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** The TextRange of its packed Long: the start in the high 32 bits, the end in the low ones. */
private fun unpack(range: Long): TextRange = TextRange((range ushr 32).toInt(), (range and 0xFFFFFFFFL).toInt())

/** An empty TextFieldValue (no text, the selection at 0, no composition): the constructor's defaults, which Java can't ask for. */
fun emptyFieldValue(): TextFieldValue = TextFieldValue()
