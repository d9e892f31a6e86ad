/*
 * Content pieces for a settings screen, selected by variant. Variant 0 creates a single layout
 * node anchored at TOP_START. It draws into that node the composable returned by
 * SettingsContentHelpers.contentFor, which is kept in a remembered state. Any other variant draws
 * the label "Unblock" in contentColor.
 */
package unnamed;

public final class SettingsScreenContent implements SuspendFunction3 {
    public final byte variant;
    public final long contentColor;

    public SettingsScreenContent(long j, byte b) {
        this.variant = b;
        this.contentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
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
            default:
                ButtonContentScope buttonScope = (ButtonContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                buttonScope.getClass();
                // The text is skipped only when the masked flags equal exactly 16.
                if (!composer3.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                TextRenderer.text("Unblock", null, this.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                return UnitValue.INSTANCE;
        }
    }
}
