/*
 * The fixed labels of the zap-gated article's text buttons (ZapGateContent), as a text button's
 * content (RowScope, Composer, changed): ROW_ACTION_LABEL, a check mark and "Already paid?", on the
 * button that looks for the zap receipt while the gate is idle or failed; SHARE_ACTION_LABEL,
 * "Wallet shows no zap? Pay again", on the button that runs the unlock again when a paid share of
 * the unlocked article was never confirmed. They are the shared slots ZapDialogLambda 16 and 17
 * (beside 14 and 15, the pay-again dialog's "Pay again" and "Cancel"), which draw those labels and
 * which no other caller builds. No file held them; they are written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class GateContentLambdas {
    private GateContentLambdas() {
    }

    public static final Function3 ROW_ACTION_LABEL = new ZapDialogLambda((byte) 16);

    public static final Function3 SHARE_ACTION_LABEL = new ZapDialogLambda((byte) 17);
}
