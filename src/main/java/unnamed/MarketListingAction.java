/*
 * A no-argument action that hands its listing to the stored callback. Kinds 0 and 1 pass the
 * listing itself; any other kind passes the listing's pubkey.
 */
package unnamed;

import com.jaldafen.data.model.MarketListing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketListingAction implements Function0 {

    public final byte kind;

    public final Function1 callback;

    public final MarketListing listing;

    public MarketListingAction(Function1 callback, MarketListing listing, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.listing = listing;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MarketListing marketListing = this.listing;
        Function1 callback = this.callback;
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
