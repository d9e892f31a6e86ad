/*
 * Builds a switch table for SearchSourceKind, indexed by ordinal, that maps PHONE, MAC and RELAY
 * to the case numbers 1, 2 and 3. Because it uses ordinal(), the mapping still holds if the
 * constants are reordered. Slots for any other constant stay 0.
 */
package unnamed;

import com.jaldafen.data.model.SearchSourceKind;

public abstract class SearchSourceOrdinalMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$SearchSourceKind;

    static {
        int[] is = new int[SearchSourceKind.values().length];
        // A NoSuchFieldError on one constant is caught, which leaves that slot at 0 and lets class
        // initialization finish.
        try {
            is[SearchSourceKind.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSourceKind.MAC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchSourceKind.RELAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$SearchSourceKind = is;
    }
}
