/*
 * Deferred Compose call for a prompt with a title and dismiss and confirm callbacks, where the
 * variant byte fixed at construction picks the rendering. Variant 0 builds an action toggle whose
 * click callback is remembered in the composer, variant 1 shows confirmPrompt, and any other value
 * shows promptRow.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaAction implements Function2 {
    public final byte variant;
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    /**
     * This constructor always selects variant 0.
     */
    public LambdaAction(Function0 onDismiss, Function0 onConfirm, String title) {
        this.variant = 0;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        String title = this.title;
        switch (variant) {
            case 0: {
                Composer uiComposer = (Composer) composer;
                int changedFlags = (Integer) flags;
                // Composes only when shouldExecute allows it, given bit 0 of the flags and whether
                // the low two bits differ from 2; otherwise skipToGroupEnd keeps the previous
                // output.
                if (uiComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    boolean invalid = uiComposer.changed(onDismiss) | uiComposer.changed(onConfirm);
                    Object remembered = uiComposer.rememberedValue();
                    // The PairedCallback is rebuilt when either callback changed or the slot is
                    // still empty, then written back to the same slot, so an unchanged pair reuses
                    // the old object on recomposition.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PairedCallback(onDismiss, onConfirm, (byte) 0);
                        uiComposer.updateRememberedValue(remembered);
                    }
                    // The button's label is a PageContentLambda of the title with byte 5, wrapped
                    // by rememberCallbackHolder under a fixed key (material3's TextButton).
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposeUtils2.rememberCallbackHolder(-2098736458, new PageContentLambda(title, (byte) 5), uiComposer), uiComposer, 805306368, 510);
                } else {
                    uiComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer uiComposer = (Composer) composer;
                VaultUiHelpers2.confirmPrompt(title, onDismiss, onConfirm, uiComposer, ComposeSupport.interleaveBits(385));
                return unit;
            }
            default: {
                Composer uiComposer = (Composer) composer;
                PromptViews.promptRow(title, onDismiss, onConfirm, uiComposer, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
    }

    /**
     * Takes the variant from the caller, which is how the confirmPrompt and promptRow branches are
     * reached.
     */
    public LambdaAction(String title, Function0 onDismiss, Function0 onConfirm, int changed, byte variant) {
        this.variant = variant;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
