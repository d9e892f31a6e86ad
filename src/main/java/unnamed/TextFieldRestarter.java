/*
 * The restart block of ComposerScreens.LabeledTextField (kind 1): runs it again with the same
 * arguments. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one LabeledTextField call so the recompose scope can redraw it later;
 * invoke ignores its own flag argument and the kind byte and passes the stored flags instead.
 */
public final class TextFieldRestarter implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final int maxLines;
    /**
     * The caller's change-flag word, as it was when the field was first drawn.
     */
    public final int changed;
    /**
     * The default-argument mask, passed back unchanged so that parameters left at their defaults
     * keep them.
     */
    public final int defaults;
    public final byte kind;

    public TextFieldRestarter(String value, Function1 onValueChange, String label, int maxLines, int changed, int defaults, byte kind) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The | 1 sets the force bit, so the restarted call redraws even when its arguments look
        // unchanged.
        ComposerScreens.LabeledTextField(this.value, this.onValueChange, this.label, this.maxLines, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
