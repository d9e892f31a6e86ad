/*
 * Captures a chip's text, two flags and its styling pieces. When invoked with a scope, a composer
 * and changed flags, it forwards all of them to FieldDecorations.decorationBox (the code's
 * x88.K.c; its eleven parameters take a second changed mask, 0 here), or skips when the composer
 * says to.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipLambda implements Function3 {
    public final String text;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final VisualTransformation config;
    public final MutableInteractionSource state;
    public final Function2 content;
    public final Shape handler;
    public final TextFieldColors style;

    public ChipLambda(String text, boolean primaryFlag, boolean secondaryFlag, VisualTransformation config, MutableInteractionSource state, Function2 content,
            Shape handler, TextFieldColors style) {
        this.text = text;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.config = config;
        this.state = state;
        this.content = content;
        this.handler = handler;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Function2 scope = (Function2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the scope's slot unset, the slot is filled from composer.changedInstance(scope):
        // 4 when that returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        // 0x13 covers bit 0 and the bits 2 and 16; R receives false only when both of those read
        // their lower values (sum 18).
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Shifting left by 3 and masking with 0x70 moves the scope's slot bits up one slot,
            // e.g. a changed value of 4 becomes 32.
            FieldDecorations.decorationBox(text, scope, this.primaryFlag, secondaryFlag, config, state, content, handler, style, null, null,
                    composer, changed << 3 & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
