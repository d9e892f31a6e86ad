/*
 * The decoration of a text field whose decorationBox lambda is ChipLambda (the code's x88.K.c): the
 * field's value, inner text field, enabled and single-line flags, visual transformation and
 * interaction source, its placeholder, shape and colours, and two optional icons. Written plainly
 * from ChipLambda's call: material3's TextFieldDefaults.DecorationBox with those arguments.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

object FieldDecorations {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun decorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        placeholder: (@Composable () -> Unit)?,
        shape: Shape,
        colors: TextFieldColors,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
    ) {
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            shape = shape,
            colors = colors,
        )
    }
}
