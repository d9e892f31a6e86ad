/*
 * Parts of LambdaDispatcher2 kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class LambdaDispatcher2Waiting {
    // LambdaDispatcher2 kind 1, kept out unchanged: no file builds this kind. It waits for SummaryPanelKt.
    static Object case1(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SummaryPanelKt.SummaryPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 2, kept out unchanged: no file builds this kind. It waits for DetailPanelKt.
    static Object case2(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DetailPanelKt.DetailPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 3, kept out unchanged: no file builds this kind. It waits for ListPanelKt.
    static Object case3(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ListPanelKt.ListPanel(RecomposeScopeImplKt.updateChangedFlags(7), composer3);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 4, kept out unchanged: no file builds this kind. It waits for StatusPanelKt.
    static Object case4(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                StatusPanelKt.StatusPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 8, kept out unchanged: no file builds this kind. It waits for HeaderPanelKt.
    static Object case8(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 8:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                HeaderPanelKt.HeaderPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer5);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 9, kept out unchanged: no file builds this kind. It waits for FooterPanelKt.
    static Object case9(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 9:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                FooterPanelKt.FooterPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer6);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 16, kept out unchanged: no file builds this kind. It waits for SidePanelKt.
    static Object case16(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 16:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                SidePanelKt.SidePanel(RecomposeScopeImplKt.updateChangedFlags(1), composer12);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 18, kept out unchanged: no file builds this kind. It waits for ValueUtils.
    static Object case18(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 18:
                return ValueUtils.combine(obj, obj2);
        }
        return null;
    }

    // LambdaDispatcher2 kind 19, kept out unchanged: no file builds this kind. It waits for ToolbarPanelKt.
    static Object case19(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 19:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                ToolbarPanelKt.LeadingActions(RecomposeScopeImplKt.updateChangedFlags(1), composer13);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 21, kept out unchanged: no file builds this kind. It waits for ToolbarPanelKt.
    static Object case21(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 21:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                ToolbarPanelKt.TrailingActions(RecomposeScopeImplKt.updateChangedFlags(1), composer14);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 22, kept out unchanged: no file builds this kind. It waits for OverviewPanelKt.
    static Object case22(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 22:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                OverviewPanelKt.OverviewPanel(RecomposeScopeImplKt.updateChangedFlags(7), composer15);
                return Unit.INSTANCE;
        }
        return null;
    }

    // LambdaDispatcher2 kind 23, kept out unchanged: no file builds this kind. It waits for BlobRequestSpec.
    static Object case23(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 23:
                int i8 = (Integer) obj;
                List events2 = (List) obj2;
                Set registered2 = BlobRequestSpec.registered;
                return BlobRequestSpec.select(i8, events2);
        }
        return null;
    }

    // LambdaDispatcher2 kind 24, kept out unchanged: no file builds this kind. It waits for InfoPanelKt.
    static Object case24(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 24:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                InfoPanelKt.InfoPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer16);
                return Unit.INSTANCE;
        }
        return null;
    }


    // LambdaDispatcher2 kind 10, kept out unchanged: its only builder is HttpClientHolder's engine constructor (idlePool, which no file reads), which only the round-4 ComponentFactory calls. It waits for BlobRequestSpec, as kind 23 does.
    static Object case10(LambdaDispatcher2 self, Object... args) {
        switch (self.kind) {
            case 10:
                int i5 = (Integer) obj;
                List events = (List) obj2;
                Set registered = BlobRequestSpec.registered;
                // Cases 10 and 23 are the same; the result comes from BlobRequestSpec.select on
                // the integer and the list.
                return BlobRequestSpec.select(i5, events);
        }
        return null;
    }
}
