/*
 * The fixed slots of the blocked-people screen (RelayScreenLambda kind 0, "Block Someone"), made
 * once: npubPlaceholder, the npub field's placeholder "npub1..." (Composer, changed). It is the
 * shared slot ByteStyleFactory 5, beside 3 and 4, the screen's title "Blocked" and its back icon,
 * which draws that text and which no other caller builds. blockLabel, the Block button's label
 * "Block" in the button's own content colour (RowScope, Composer, changed), is the shared slot
 * ActionButtonsLambda 7, beside 8, the list rows' "Unblock" in the accent colour (as ByteStyleFactory
 * has the Bitcoin wallet's pieces before the blocked screen's, ActionButtonsLambda has them at 4 to
 * 6), which no other caller builds. No file held them; they are written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BlockScreenSlots {
    private BlockScreenSlots() {
    }

    public static final Function2 npubPlaceholder = new ByteStyleFactory((byte) 5);

    public static final Function3 blockLabel = new ActionButtonsLambda((byte) 7);
}
