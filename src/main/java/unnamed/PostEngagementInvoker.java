/*
 * Wraps an engagement event and a selector byte as a one-argument function, so that a ledger
 * passed to invoke goes, with the stored event, to one of four PostEngagementQuery lambdas.
 */
package unnamed;

import com.jaldafen.data.model.EngagementEvent;
import com.jaldafen.data.model.EngagementLedger;
import com.jaldafen.data.model.PostEngagementQuery;
import kotlin.jvm.functions.Function1;

public final class PostEngagementInvoker implements Function1 {
    public final byte id;
    public final EngagementEvent event;

    public PostEngagementInvoker(EngagementEvent event, byte id) {
        this.id = id;
        this.event = event;
    }

    // Dispatches to one of the engagement lambdas selected by id.
    @Override
    public final Object invoke(Object p0) {
        EngagementEvent event = this.event;
        // The argument must be an EngagementLedger, and the selector is fixed at construction; any
        // id other than 0, 1 or 2 runs the react lambda.
        EngagementLedger ledger = (EngagementLedger) p0;
        switch (this.id) {
            case 0:
                return PostEngagementQuery.unlikeEvent$lambda$14(event, ledger);
            case 1:
                return PostEngagementQuery.likeEvent$lambda$16(event, ledger);
            case 2:
                return PostEngagementQuery.unreactEvent$lambda$13(event, ledger);
            default:
                return PostEngagementQuery.reactEvent$lambda$10(event, ledger);
        }
    }
}
