/*
 * Parts of SlotContent kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;


final class SlotContentWaiting {
    // SlotContent kind 17, kept out unchanged: no file builds this kind. It waits for c83.
    static Object case17(SlotContent self, Object... args) {
        switch (self.kind) {
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Here the flag is the bare comparison, which yields the same value as the ternary
                // form in the other branches.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a centered box node holding the icon.
                    MeasurePolicy rememberBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit composer.getCompositeKeyHashCode() into an int by XOR of its two
                    // halves; for T = 0x100000002 that gives 1 ^ 2 = 3. The result is boxed at
                    // keyHash before being handed to w53.G.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    // Branch 17 passes dimens straight to oda.M, so this box gets no size or
                    // background modifier, unlike branches 28 and the default.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, dimens);
                    composer.startReusableNode();
                    // composer.getInserting() selects k(arrangement) or o0(). Either way, the w53 calls run
                    // afterwards in the same order.
                    if (composer.getInserting()) {
                        composer.createNode(arrangement);
                    } else {
                        composer.useNode();
                    }
                    // The order R, Q, S, then F, then P is repeated exactly in branch 28 and the
                    // default, so keep the three copies matched if one changes.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberBox);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The icon call sits between the w53 setup and composer.endNode(), as in the
                    // other two box branches.
                    IconViews.icon(c83.R(), null, SizeModifiers.size(dimens, 20.0F), AppColors.secondaryText(), composer, 432, 0);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return null;
    }

}
