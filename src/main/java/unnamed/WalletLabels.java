/*
 * The fixed labels of the Bitcoin wallet settings' address buttons (ScreenSectionLambda kind 2,
 * under the taproot address's QR code and text), as a button's content (RowScope, Composer,
 * changed): copyContent "Copy Address", on the outlined button that puts the shown address on the
 * clipboard. It is the shared slot ActionButtonsLambda 5 (beside 4 and 6, "View on mempool" and
 * "Sweep Wallet", the same on-chain wallet's labels), which draws that label and which no other
 * caller builds. The second button's label (secondaryContent) is not written here: its action
 * (the screen's onDone) does not say which label it carries. No file held it; it is written from
 * that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class WalletLabels {
    private WalletLabels() {
    }

    public static final Function3 copyContent = new ActionButtonsLambda((byte) 5);
}
