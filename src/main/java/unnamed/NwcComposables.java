/*
 * The fixed slots of the wallet settings screen (NwcSettingsScreens) as composable lambdas. The
 * backup section's button texts (content of a button's row: RowScope, Composer, changed) are the
 * ones ActionLabelContent draws: UNKNOWN_STATUS_BUTTON and EMPTY_STATUS_BUTTON "Check again",
 * USE_SAVED_BUTTON "Use saved wallet", NEEDS_SIGNER_BUTTON "Load with signer", UNREADABLE_BUTTON
 * "Try again", REMOVE_BUTTON "Remove from my account" and SAVE_BUTTON "Save this wallet instead".
 * The text fields' slots (Composer, changed): NWC_URI_LABEL, the URI field's placeholder,
 * ZAP_AMOUNT_LABEL, the default zap amount field's label, and ZAP_AMOUNT_SUFFIX, its unit "sats"
 * (LabelledActionLambda kind 1). No file held them; they are written from their caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NwcComposables {
    private NwcComposables() {
    }

    public static final Function3 REMOVE_BUTTON = ComposableLambdaKt.composableLambdaInstance(-1883562145, false,
            new ActionLabelContent((byte) 22));

    public static final Function3 SAVE_BUTTON = ComposableLambdaKt.composableLambdaInstance(1402873126, false,
            new ActionLabelContent((byte) 23));

    public static final Function3 UNKNOWN_STATUS_BUTTON = ComposableLambdaKt.composableLambdaInstance(-1257390519, false,
            new ActionLabelContent((byte) 24));

    public static final Function3 EMPTY_STATUS_BUTTON = ComposableLambdaKt.composableLambdaInstance(1867094386, false,
            new ActionLabelContent((byte) 25));

    public static final Function3 USE_SAVED_BUTTON = ComposableLambdaKt.composableLambdaInstance(-652280431, false,
            new ActionLabelContent((byte) 26));

    public static final Function3 NEEDS_SIGNER_BUTTON = ComposableLambdaKt.composableLambdaInstance(738201904, false,
            new ActionLabelContent((byte) 27));

    public static final Function3 UNREADABLE_BUTTON = ComposableLambdaKt.composableLambdaInstance(-2011369585, false,
            new ActionLabelContent((byte) 28));

    public static final Function2 NWC_URI_LABEL = ComposableLambdaKt.composableLambdaInstance(1095746216, false,
            new ComposableSlots.Label("nostr+walletconnect://\u2026"));

    public static final Function2 ZAP_AMOUNT_LABEL = ComposableLambdaKt.composableLambdaInstance(-438512573, false,
            new ComposableSlots.Label("Default zap amount"));

    public static final Function2 ZAP_AMOUNT_SUFFIX = ComposableLambdaKt.composableLambdaInstance(520947682, false,
            new LabelledActionLambda((byte) 1));
}
