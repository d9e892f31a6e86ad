/*
 * Parts of LambdaAction that no built file makes, kept here unchanged until the names they use are
 * written: variant 1 (VaultUiHelpers2.confirmPrompt). Variant 0 is built in LambdaAction.java. This file is listed in no build list.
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
            // Variant 0 (the action toggle) is built in LambdaAction.java.
            case 1: {
                UiComposer uiComposer = (UiComposer) composer;
                VaultUiHelpers2.confirmPrompt(title, onDismiss, onConfirm, uiComposer, ComposeSupport.interleaveBits(385));
                return unit;
            }
        }
        return unit;
    }
}
