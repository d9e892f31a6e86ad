/*
 * The fixed slots of the zap amount picker's text fields (SettingsContent kind 1) as composable
 * content (Composer, changed): amountPlaceholder, the custom amount field's placeholder "Custom
 * amount", and commentPlaceholder, the comment field's "Add a comment (optional)". They are the
 * shared slots LabelledActionLambda 0 and 2, which draw those texts and which no other caller
 * builds; its kind 1 between them, the amount's unit "sats", is NwcComposables.ZAP_AMOUNT_SUFFIX.
 * No file held them; they are written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ZapSingletons {
    private ZapSingletons() {
    }

    public static final Function2 amountPlaceholder = new LabelledActionLambda((byte) 0);

    public static final Function2 commentPlaceholder = new LabelledActionLambda((byte) 2);
}
