/*
 * Draws a new-items indicator whose count comes from countState and whose tap runs onClick.
 * Variant 0 builds a chip-style badge from remembered label and action pieces (it waits in
 * NewItemsBadgeContentWaiting). Variant 1 draws a pill showing the count. Other variants draw a
 * pill that also carries a text built from the count and " new above".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewItemsBadgeContent implements Function2 {
    public final byte variant;
    public final Function0 onClick;
    public final State countState;

    public NewItemsBadgeContent(Function0 function0, State state, byte b) {
        this.variant = b;
        this.onClick = function0;
        this.countState = state;
    }

    /**
     * This constructor always produces variant 0.
     */
    public NewItemsBadgeContent(MutableState state, Function0 function0) {
        this.variant = 0;
        this.countState = state;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 (the chip-style badge) waits in NewItemsBadgeContentWaiting for names no file holds.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The state is read during composition, so a change in the count recomposes the
                // pill.
                FlowUtils.newItemsPill(((Number) this.countState.getValue()).intValue(), this.onClick, null, false, null, composer2, 0, 28);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int intValue4 = ((Number) this.countState.getValue()).intValue();
                // The count is read from the same state a second time to build the pill's text.
                String sb = ((Number) this.countState.getValue()).intValue() + " new above";
                FlowUtils.newItemsPill(intValue4, this.onClick, null, false, sb, composer3, 0, 12);
                return Unit.INSTANCE;
        }
    }
}
