/*
 * DeferredAction's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into DeferredAction's switch when its
 * names are written.
 */
package unnamed;

final class DeferredActionWaiting {
    private DeferredActionWaiting() {
    }

    // DeferredAction kind 1: waits for RouteSelection. A name no file holds; no file builds state 1 (ScreenSectionLambda builds 0, FeedDashboardLambda 6).
    static Object case1(DeferredAction self) {
        switch (1) {
            case 1:
                (this.isBlankOrNull ? (Function1) this.ConstantMaps : (Function1) this.getRelevantRelays).invoke(((RouteSelection) this.getFallbackPubkey).route);
                return Unit.INSTANCE;
        }
        return null;
    }
}
