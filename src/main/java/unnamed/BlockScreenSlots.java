/*
 * The fixed slots of the blocked-people screen (RelayScreenLambda kind 0, "Block Someone"), made
 * once: npubPlaceholder, the npub field's placeholder "npub1..." (Composer, changed). It is the
 * shared slot ByteStyleFactory 5, beside 3 and 4, the screen's title "Blocked" and its back icon,
 * which draws that text and which no other caller builds. The Block button's label (blockLabel) is
 * not among those slots and is not written here. No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlockScreenSlots {
    private BlockScreenSlots() {
    }

    public static final Function2 npubPlaceholder = new ByteStyleFactory((byte) 5);
}
