/*
 * Parts of InvoiceDetailsContent that no built file makes, kept here unchanged until the names they
 * use are written. This file is listed in no build list: kinds 0 and 1 (with the feed constructor)
 * wait for ComposeHelpers.FeedContent, which no file holds and nothing else calls; no file makes
 * either kind.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class InvoiceDetailsContentWaiting {
    public final byte kind;
    public final Object items;
    public final Object labels;
    public final boolean expired;
    public final Object colors;
    public final Object onPay;
    public final Object onCopy;
    public final boolean walletConnected;
    public final boolean enabled;
    public final Object amountState;
    public final boolean dimmed;
    public final Object copiedState;

    /**
     * Feed constructor: kind comes from the last argument. The slots are filled so that cases 0
     * and 1 of invoke read list, map, cycle, onPay, onCopy, isEmpty and mediaQuery back from the
     * same positions.
     */
    public InvoiceDetailsContentWaiting(List items, Map states, boolean expired, FeedListState cycle, OneArgCallback onPay, NoArgCallback onCopy, boolean walletConnected, boolean allSelected, NoArgCallback isEmpty, boolean isLoadingItems, Location mediaQuery, int i, byte b) {
        this.kind = b;
        this.items = items;
        this.labels = states;
        this.expired = expired;
        this.colors = cycle;
        this.onPay = onPay;
        this.onCopy = onCopy;
        this.walletConnected = walletConnected;
        this.enabled = allSelected;
        this.amountState = isEmpty;
        this.dimmed = isLoadingItems;
        this.copiedState = mediaQuery;
    }

    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object copiedState = this.copiedState;
        Object amountState = this.amountState;
        Object onCopy = this.onCopy;
        Object onPay = this.onPay;
        Object colors = this.colors;
        Object labels = this.labels;
        Object items = this.items;
        switch (kind) {
            // Cases 0 and 1 run identical code, forwarding the stored arguments and the three
            // boolean flags unchanged to FeedContent.
            case 0: {
                List list = (List) items;
                Map map = (Map) labels;
                FeedListState cycle = (FeedListState) colors;
                OneArgCallback callback = (OneArgCallback) onPay;
                NoArgCallback action = (NoArgCallback) onCopy;
                NoArgCallback secondAction = (NoArgCallback) amountState;
                Location media = (Location) copiedState;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // The incoming bits of p2 are not forwarded. The cast on the line above only makes
                // a non-Integer p2 throw, and a fixed value is passed instead.
                int changedFlags = ComposeSupport.interleaveBits(24577);
                ComposeHelpers.FeedContent(list, map, this.expired, cycle, callback, action, this.walletConnected, this.enabled, secondAction, this.dimmed, media, composer, changedFlags);
                return unit;
            }
            case 1: {
                List list = (List) items;
                Map map = (Map) labels;
                FeedListState cycle = (FeedListState) colors;
                OneArgCallback callback = (OneArgCallback) onPay;
                NoArgCallback action = (NoArgCallback) onCopy;
                NoArgCallback secondAction = (NoArgCallback) amountState;
                Location media = (Location) copiedState;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeSupport.interleaveBits(24577);
                ComposeHelpers.FeedContent(list, map, this.expired, cycle, callback, action, this.walletConnected, this.enabled, secondAction, this.dimmed, media, composer, changedFlags);
                return unit;
            }
            default:
                return null;
        }
    }
}
