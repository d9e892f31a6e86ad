/*
 * foundation's KeyboardOptions as the Java files build it (new sw4(...), new KeyboardSettings(...),
 * new KeyboardOptionsValue(...)): the capitalization, keyboard type and IME action as their Int
 * values, then the constructor's defaults mask (bit 0 capitalization, bit 1 autoCorrect, bit 2
 * keyboard type, bit 3 IME action; a set bit keeps the library's default). The Java files pass no
 * autoCorrect value: where its bit is clear, their fields turn auto-correction off, the only reason
 * to give it. Java can't call the constructor itself (its value-class parameters make the
 * defaults constructor synthetic).
 */
@file:JvmName("KeyboardOptionsValue")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

fun of(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    val default = KeyboardOptions.Default
    return KeyboardOptions(
        capitalization = if (defaults and 1 != 0) default.capitalization else capitalizationOf(capitalization),
        autoCorrectEnabled = if (defaults and 2 != 0) default.autoCorrectEnabled else false,
        keyboardType = if (defaults and 4 != 0) default.keyboardType else keyboardTypeOf(keyboardType),
        imeAction = if (defaults and 8 != 0) default.imeAction else imeActionOf(imeAction),
    )
}

private fun capitalizationOf(value: Int): KeyboardCapitalization =
    when (value) {
        0 -> KeyboardCapitalization.None
        1 -> KeyboardCapitalization.Characters
        2 -> KeyboardCapitalization.Words
        3 -> KeyboardCapitalization.Sentences
        else -> KeyboardCapitalization.Unspecified
    }

private fun keyboardTypeOf(value: Int): KeyboardType =
    when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }

private fun imeActionOf(value: Int): ImeAction =
    when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
