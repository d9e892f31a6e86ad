/*
 * A composable row body that draws a zap button's content: a spinner or an icon, an 8-wide spacer,
 * then a status label. The fields are fixed at construction. The composer calls a with the row
 * scope and its change flags. When R returns false, the body only calls U and emits nothing.
 */
package unnamed;

import java.util.List;

public final class ZapStatusContent implements dw3 {
    public final boolean showSpinner;

    public final boolean hasZapped;

    public final ZapState zapState;

    public final int zapAmount;

    public final an6 zapsState;

    public ZapStatusContent(boolean showSpinner, boolean hasZapped, ZapState zapState, int zapAmount, an6 zapsState) {
        this.showSpinner = showSpinner;
        this.hasZapped = hasZapped;
        this.zapState = zapState;
        this.zapAmount = zapAmount;
        this.zapsState = zapsState;
    }

    @Override
    public final Object a(Object scope, Object composerObject, Object changedObject) {
        yh8 rowScope = (yh8) scope;
        ax3 composer = (ax3) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
            pf6 modifier = pf6.n;
            if (this.showSpinner) {
                composer.b0(363202632);
                long spinnerColor = ColorPalette2.accent();
                rz7.a(w39.p(modifier, 16.0f), spinnerColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                composer.p(false);
            } else {
                composer.b0(363320649);
                // The refresh icon is used only when the user has already zapped and the zaps list
                // is still empty; every other non-spinner case gets the zap icon at size 18.
                hg4.a(this.hasZapped && ((List) this.zapsState.getValue()).isEmpty() ? FeedHelpers.refreshIcon() : DirectMessageRowKt.zapIcon(), null, w39.p(modifier, 18.0f), 0L, composer, 432, 8);
                composer.p(false);
            }
            q53.l(composer, w39.t(modifier, 8.0f));
            String label;
            // The three in-progress states are checked first against their singleton instances, so
            // while any of them is active its fixed text replaces the amount-based label.
            if (lr4.S(this.zapState, ZappingState.INSTANCE)) {
                label = "Zapping\u2026";
            } else if (lr4.S(this.zapState, UnlockingState.INSTANCE)) {
                label = "Unlocking\u2026";
            } else if (lr4.S(this.zapState, CheckingState.INSTANCE)) {
                label = "Checking\u2026";
            } else {
                boolean noZaps = ((List) this.zapsState.getValue()).isEmpty();
                // Label choice: not yet zapped gives the unlock prompt with zapAmount; zapped with
                // an empty zaps list gives "Check again"; zapped with zaps present gives the
                // remaining-amount prompt.
                if (!this.hasZapped) {
                    label = StringUtils2.wrapNumber(this.zapAmount, "Zap ", " sats to unlock");
                } else if (noZaps) {
                    label = "Check again";
                } else {
                    label = StringUtils2.wrapNumber(this.zapAmount, "Zap the remaining ", " sats");
                }
            }
            yp9.b(label, null, 0L, c93.T(15), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.U();
        }
        // The unit value j8a.a is returned on both the drawn and skipped paths.
        return j8a.a;
    }
}
