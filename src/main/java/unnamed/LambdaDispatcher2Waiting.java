/*
 * Parts of LambdaDispatcher2 kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class LambdaDispatcher2Waiting {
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
