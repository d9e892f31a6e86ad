/*
 * BrowserComposables' kinds that wait, kept out of the build with their lines unchanged (this file
 * is in no build list): kind 1 with its typed constructor (AppRouter and FeedUiUtilsKt.renderPanel, which waits in
 * FeedUiUtilsKtWaiting) and kind 2 (compose-foundation's pager scroll modifier, a library
 * internal: the real library holds it). In the moved lines b, z, unit, emptyComposerMarker, z2,
 * obj4 and obj5 are invoke's locals.
 */
package unnamed;

final class BrowserComposablesWaiting {

    // constructor of kind 1
    BrowserComposables(AppRouter router, String s, boolean z) {
        this.kind = (byte) 1;
        this.first = router;
        this.second = s;
        this.flag = z;
    }

    static Object case1(BrowserComposables self, Object obj, Object obj2, Object obj3) {
        switch (b) {
            case 1:
                AppRouter router = (AppRouter) obj5;
                String s = (String) obj4;
                ItemState itemState = (ItemState) obj;
                ax3 composer2 = (ax3) obj2;
                int intValue2 = (Integer) obj3;
                itemState.getClass();
                // When the incoming bits say nothing yet about itemState, it is checked for change
                // and 4 (changed) or 2 (unchanged) is ORed in.
                if ((intValue2 & 6) == 0) {
                    if ((intValue2 & 8) == 0) {
                        z = composer2.f(itemState);
                    } else if (composer2.h(itemState)) {
                        z = true;
                    }
                    intValue2 |= z ? 4 : 2;
                }
                if (composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The shift moves the low parameter bits up nine places and the mask keeps
                    // three of them; for example, 4 becomes 2048.
                    FeedUiUtilsKt.renderPanel(router, s, this.flag, itemState, composer2, (intValue2 << 9) & 7168);
                } else {
                    composer2.U();
                }
                return unit;
        }
        return null;
    }

    static Object case2(BrowserComposables self, Object obj, Object obj2, Object obj3) {
        switch (b) {
            case 2:
                LoadedPages pages = (LoadedPages) obj5;
                LoadingState loadingState = pages.orientation;
                InteractionSourceRef interactionSource = (InteractionSourceRef) obj4;
                Modifier4 modifier4 = (Modifier4) obj;
                ax3 composer3 = (ax3) obj2;
                ((Integer) obj3).getClass();
                composer3.b0(-2137546592);
                qz4 layoutDirection = (qz4) composer3.j(Defaults9.localLayoutDirection);
                boolean z3 = layoutDirection == qz4.Rtl;
                // z4 is false only for a horizontal layout in right-to-left direction. A vertical
                // orientation, or any left-to-right layout, gives true.
                boolean z4 = (loadingState.getValue() == z77.Vertical) || !z3;
                boolean f = composer3.f(pages);
                Object stateFactory = composer3.O();
                if (f || stateFactory == emptyComposerMarker) {
                    stateFactory = new DispatchFunction6(pages, (byte) 28);
                    composer3.l0(stateFactory);
                }
                an6 latestState = LazyFactory.rememberLatest((ov3) stateFactory, composer3);
                Object dragCache = composer3.O();
                // The DragState is created once and never replaced. It reads through latestState,
                // so it still sees the newest factory built for pages.
                if (dragCache == emptyComposerMarker) {
                    StateSetter setter = new StateSetter(latestState, (byte) 2);
                    DragState dragState = new DragState(setter);
                    composer3.l0(dragState);
                    dragCache = dragState;
                }
                bo8 scrollable = (bo8) dragCache;
                boolean f2 = composer3.f(scrollable) | composer3.f(pages);
                Object specCache = composer3.O();
                // Rebuilt whenever either the drag state or pages changes.
                if (f2 || specCache == emptyComposerMarker) {
                    specCache = new SpecWrapper(scrollable, pages);
                    composer3.l0(specCache);
                }
                SpecWrapper spec = (SpecWrapper) specCache;
                z77 value = (z77) loadingState.getValue();
                // z5 holds only when flag is set and pages.offset is not exactly 0.0f.
                boolean z5 = z2 && pages.offset.floatValue() != 0.0f;
                Modifier4 wrapFlow = FlowHelper.wrapFlow(Dimens2.NONE, spec, value, z5, z4, interactionSource);
                composer3.p(false);
                return wrapFlow;
        }
        return null;
    }
}
