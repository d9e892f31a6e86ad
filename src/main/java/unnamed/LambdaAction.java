/*
 * Deferred Compose call for a prompt with a title and dismiss and confirm callbacks, where the
 * variant byte fixed at construction picks the rendering. Variant 0 builds an action toggle whose
 * click callback is remembered in the composer, variant 1 shows confirmPrompt, and any other value
 * shows promptRow.
 */
package unnamed;

public final class LambdaAction implements Lambda2 {
    public final byte variant;
    public final String title;
    public final Callback0 onDismiss;
    public final Callback0 onConfirm;

    /**
     * This constructor always selects variant 0.
     */
    public LambdaAction(Callback0 onDismiss, Callback0 onConfirm, String title) {
        this.variant = 0;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Callback0 onConfirm = this.onConfirm;
        Callback0 onDismiss = this.onDismiss;
        String title = this.title;
        switch (variant) {
            case 0: {
                UiComposer uiComposer = (UiComposer) composer;
                int changedFlags = (Integer) flags;
                // Composes only when shouldCompose allows it, given bit 0 of the flags and whether
                // the low two bits differ from 2; otherwise skipToGroupEnd keeps the previous
                // output.
                if (uiComposer.shouldCompose(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean invalid = uiComposer.changed(onDismiss) | uiComposer.changed(onConfirm);
                    Object remembered = uiComposer.rememberedValue();
                    // The PairedCallback is rebuilt when either callback changed or the slot is
                    // still empty, then written back to the same slot, so an unchanged pair reuses
                    // the old object on recomposition.
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        remembered = new PairedCallback(onDismiss, onConfirm, (byte) 0);
                        uiComposer.updateRememberedValue(remembered);
                    }
                    // The toggle content is a PageContentLambda of the title with byte 5, wrapped
                    // by rememberCallbackHolder under a fixed key.
                    VaultUiHelpers.actionToggle((Callback0) remembered, null, false, null, null, null, ComposeUtils2.rememberCallbackHolder(-2098736458, new PageContentLambda(title, (byte) 5), uiComposer), uiComposer, 805306368, 510);
                } else {
                    uiComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer uiComposer = (UiComposer) composer;
                VaultUiHelpers2.confirmPrompt(title, onDismiss, onConfirm, uiComposer, ComposeSupport.interleaveBits(385));
                return unit;
            }
            default: {
                UiComposer uiComposer = (UiComposer) composer;
                PromptViews.promptRow(title, onDismiss, onConfirm, uiComposer, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
    }

    /**
     * Takes the variant from the caller, which is how the confirmPrompt and promptRow branches are
     * reached.
     */
    public LambdaAction(String title, Callback0 onDismiss, Callback0 onConfirm, int changed, byte variant) {
        this.variant = variant;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
