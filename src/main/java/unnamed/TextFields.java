/*
 * material3's TextField(String) as the Java composables call it (TextFields.textField): R8 dropped
 * readOnly, prefix and interactionSource from the calls (always defaulted), so they go in at their
 * defaults here, in the same way as ComposeCalls.outlinedTextFieldFull for the outlined field; the
 * masks, laid out for the library's 23 parameters, are passed on with those three marked defaulted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            androidx.compose.ui.text.TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 suffix, Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled, false,
                textStyle, label, placeholder, leadingIcon, trailingIcon, null, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape, colors, composer, changed,
                changed1, changed2, defaults | (1 << 4) | (1 << 10) | (1 << 20));
    }
}
