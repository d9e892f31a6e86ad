/*
 * A no-argument action that hands its listing to the stored callback. Kinds 0 and 1 pass the
 * listing itself; any other kind passes the listing's pubkey.
 */
package unnamed;

import com.jaldafen.data.model.MarketListing;

public final class MarketListingAction implements Callback0 {

    public final byte kind;

    public final Callback1 callback;

    public final MarketListing listing;

    public MarketListingAction(Callback1 callback, MarketListing listing, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.listing = listing;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MarketListing marketListing = this.listing;
        Callback1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(marketListing);
                return unit;
            case 1:
                callback.invoke(marketListing);
                return unit;
            default:
                // Only this branch allows a null callback; kinds 0 and 1 call it without a check.
                if (callback != null) {
                    callback.invoke(marketListing.getPubkey());
                }
                return unit;
        }
    }
}
