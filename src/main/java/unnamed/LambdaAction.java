/*
 * Deferred Compose call for a prompt with a title and dismiss and confirm callbacks, where the
 * variant byte fixed at construction picks the rendering. Variant 0 builds an action toggle whose
 * click callback is remembered in the composer, variant 1 shows confirmPrompt, and any other value
 * shows promptRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
            case 0:
            case 1:
                // Variants 0 and 1 wait in LambdaActionWaiting.java for the names they use that no file holds
                // (no built file makes them).
                throw new IllegalStateException("variant " + variant + " waits in LambdaActionWaiting.java");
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
