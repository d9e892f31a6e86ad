/*
 * Parts of LambdaAction that no built file makes, kept here unchanged until the names they use are
 * written: variant 0 (VaultUiHelpers.actionToggle, PairedCallback, PageContentLambda 5) and variant 1
 * (VaultUiHelpers2.confirmPrompt). This file is listed in no build list.
 */
package unnamed;

final class LambdaActionWaiting {
    public byte variant;
    public String title;
    public Callback0 onDismiss;
    public Callback0 onConfirm;

    public final Object invoke(Object composer, Object flags) {
        UnitValue unit = UnitValue.INSTANCE;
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
        }
        return unit;
    }
}
