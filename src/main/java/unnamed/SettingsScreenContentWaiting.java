/*
 * Parts of SettingsScreenContent kept out of the build with their lines unchanged: a variant that no
 * live file builds, which uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class SettingsScreenContentWaiting {

    // SettingsScreenContent variant 0, kept out unchanged: no file builds this class. It waits for
    // SettingsContentHelpers.contentFor.
    static Object case0(SettingsScreenContent self, Object obj, Object obj2, Object obj3) {
        switch (self.variant) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                Lambda2 content = SettingsContentHelpers.contentFor(null, this.contentColor, composer2);
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposerMarkers.EMPTY) {
                    // The state is created once, on first composition, and is only updated
                    // afterwards.
                    remembered = LazyFactory.createState(content);
                    composer2.updateRememberedValue(remembered);
                }
                MutableValueState mutableState2 = (MutableValueState) remembered;
                // A null result leaves the previously stored content in place rather than clearing
                // it.
                if (content != null) {
                    mutableState2.setValue(content);
                }
                LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(ComposeUiNodes.TOP_START, false);
                int hashCode = NotificationRowKt.compositeKeyHash(composer2);
                LocalMap localMap = composer2.currentLocalMap();
                Modifier4 modifier = VaultScreenUtilsKt.rememberModifier(composer2, ModifierRoot.INSTANCE);
                ConstantsHolder.FALLBACK.getClass();
                composer2.startReusableNode();
                // A new layout node is created while inserting. On recomposition the existing node
                // is reused, and only changed properties are set below.
                if (composer2.inserting) {
                    composer2.createNode(NodeFactories.LAYOUT_NODE);
                } else {
                    composer2.useNode();
                }
                AppHelpers3.updateIfChanged(ComposeUiNodes.SET_MEASURE_POLICY, composer2, measurePolicy);
                AppHelpers3.updateIfChanged(ComposeUiNodes.SET_LOCAL_MAP, composer2, localMap);
                NodeUpdater keyHashUpdater = ComposeUiNodes.SET_KEY_HASH;
                // The key hash is written when inserting, or when it differs from the stored
                // value.
                if (composer2.inserting || !EqualityUtils.areEqual(composer2.rememberedValue(), hashCode)) {
                    ComposeSupport.updateCompositeKeyHash(hashCode, composer2, hashCode, keyHashUpdater);
                }
                AppHelpers3.updateIfChanged(ComposeUiNodes.SET_MODIFIER, composer2, modifier);
                Lambda2 current = (Lambda2) mutableState2.getValue();
                // With no content stored, an empty group keeps the group structure the same as in
                // the drawing branch.
                if (current == null) {
                    composer2.startReplaceGroup(-1538103400);
                } else {
                    composer2.startReplaceGroup(-326710903);
                    current.invoke(composer2, 0);
                }
                composer2.endGroup(false);
                // The first endGroup closes the replace group; the second closes the node opened
                // by startReusableNode.
                composer2.endGroup(true);
                return UnitValue.INSTANCE;
        }
        return null;
    }
}
