/*
 * Draws the content of a status row in three steps. It shows a divider while sending or a sync
 * icon otherwise, then padding, then centered text that explains what a broadcast would do. The
 * text depends on the sending flag, on whether a signed event string is present, on the
 * hasSignedState flag, and on the relay count.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SendingStatusContent implements Function3 {

    public final boolean isSending;
    public final int relayCount;
    public final MutableState signedEvent;
    public final State hasSignedState;

    public SendingStatusContent(boolean isSending, int relayCount, MutableState signedEvent, State hasSignedState) {
        this.isSending = isSending;
        this.relayCount = relayCount;
        this.signedEvent = signedEvent;
        this.hasSignedState = hasSignedState;
    }

    @Override
    public final Object invoke(Object rowScope, Object composed, Object num) {
        Composer composer = (Composer) composed;
        int intValue = ((Integer) num).intValue();
        // The body runs when shouldExecute allows it. Its second argument is false only when flags
        // & 17 equals 16; for flags 16 it is false, and for 17 or 0 it is true.
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            Modifier companion = Modifier.Companion;
            String str;
            if (isSending) {
                // Each branch opens its replace group with its own key and closes it at the shared
                // endReplaceGroup. This keeps the slots of the divider and the icon apart when
                // isSending flips.
                composer.startReplaceGroup(-905907142);
                SectionHeader.divider(AppColors.secondaryText(), composer, 6);
            } else {
                composer.startReplaceGroup(-905906088);
                IconViews.icon(androidx.compose.material.icons.filled.SyncKt.getSync(Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 18.0f), 0L, composer, 432, 8);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(Paddings.padding(companion, 8.0f), composer, 0);
            // The checks run in priority order. Sending wins over everything, then a missing
            // signed event, and only after those does the relay count choose the text.
            if (isSending) {
                str = "Sending…";
            } else if (((String) signedEvent.getValue()) == null) {
                str = ((Boolean) hasSignedState.getValue()).booleanValue() ? "Finding the signed event…" : "No signed copy to send";
            } else if (relayCount == 0) {
                str = "Pick a relay";
            } else if (relayCount == 1) {
                str = "Broadcast to 1 relay";
            } else {
                str = "Broadcast to " + relayCount + " relays";
            }
            // TextStyles.CENTER stands in the fontWeight place of the call (its $default mask passes fontWeight);
            // its weight is not known from any file: medium is a plain choice.
            androidx.compose.ui.text.font.FontWeight style = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            Texts.text(str, null, 0L, TextUnits.sp(14), null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
