/*
 * VaultModeContent's kinds 0 (a group's kind rows) and 1 (a vault mode's chip) kept out of the build with their lines
 * unchanged: kind 0 waits for Collector.renderKindRow and VaultScreenUtilsKt.formatCount, kind 1 for
 * VaultUiKt2.modeIcon (waiting in VaultUiKt2Waiting) and the ClickHandler layout lambda, names that no file holds;
 * no built file makes these kinds. this in the moved lines stands for the content. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;

import java.util.List;

final class VaultModeContentWaiting {

    // Kinds 0 and 1 of render, as they stood in its switch.
    public final Object render(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Arrangement2 arrangement = Dimens.NODE_FACTORY;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (b) {
            case 0: {
                GroupRow groupRow = (GroupRow) data;
                ActionHandler4 actionHandler4 = (ActionHandler4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                actionHandler4.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (KindRow kindRow : (List<KindRow>) groupRow.kinds) {
                        Number kind = kindRow.kind;
                        String label;
                        if (kind != null) {
                            List kinds = NostrKinds.kinds;
                            int kindNumber = kind.intValue();
                            label = (String) NostrKinds.kindNames.get(kindNumber);
                            if (label == null) {
                                label = StringUtils2.prefixNumber(kindNumber, "Kind ");
                            }
                        } else {
                            label = "Kinds not listed";
                        }
                        Collector.renderKindRow(label, VaultScreenUtilsKt.formatCount(kindRow.count), composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowContentScope rowScope = (RowContentScope) obj;
                VaultMode vaultMode = (VaultMode) data;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Dimens2 dimens2 = Dimens2.INSTANCE;

                Modifier4 size = SizeModifiers.size(dimens2, 30.0F);
                IntrinsicMeasurePolicy boxPolicy = GlobeRenderer.boxPolicy(MediaUploader.ALIGN_CENTER, false);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionContext compositionContext = composer.getCompositionContext();
                Modifier4 rememberModifier = VaultScreenUtilsKt.rememberModifier(composer, size);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(arrangement);
                } else {
                    composer.useNode();
                }
                CompositionLocal2 measurePolicyLocal = MediaUploader.VARIANT_17;
                AppHelpers3.updateIfChanged(measurePolicyLocal, composer, boxPolicy);
                CompositionLocal2 compositionLocal2 = MediaUploader.VARIANT_16;
                AppHelpers3.updateIfChanged(compositionLocal2, composer, compositionContext);
                Integer num = hashCode;
                CompositionLocal2 compositionLocal22 = MediaUploader.VARIANT_18;
                AppHelpers3.updateIfChanged(compositionLocal22, composer, num);
                AppHelpers3.scheduleRecompose(composer);
                CompositionLocal2 compositionLocal23 = MediaUploader.VARIANT_15;
                AppHelpers3.updateIfChanged(compositionLocal23, composer, rememberModifier);
                ImageVector icon = VaultUiKt2.modeIcon(vaultMode);
                long iconColor = ColorPalette2.primaryColor();
                IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(dimens2, 18.0F), iconColor, composer, 432, 0);
                composer.endGroup(true);
                Modifier4 itemModifier = ComposeScreens.withoutPaddingModifier(dimens2);
                Modifier4 modifier3 = RelayHelpers.applyClickHandler(itemModifier, new ClickHandler(6.0F));
                IntrinsicMeasurePolicy nr2 = GlobeRenderer.boxPolicy(MediaUploader.ALIGN_TOP_START, false);
                int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                CompositionContext compositionContext2 = composer.getCompositionContext();
                Modifier4 lastSecond = VaultScreenUtilsKt.rememberModifier(composer, modifier3);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(arrangement);
                } else {
                    composer.useNode();
                }
                AppHelpers3.updateIfChanged(measurePolicyLocal, composer, nr2);
                AppHelpers3.updateIfChanged(compositionLocal2, composer, compositionContext2);
                ArrayListUtils.setUpdate(hashCode3, composer, compositionLocal22, composer);
                AppHelpers3.updateIfChanged(compositionLocal23, composer, lastSecond);
                VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
                BoxMeasurePolicy top = LayoutDefaults.rememberAlignment(Alignments.START, verticalBias, composer, 48);
                int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                CompositionContext compositionContext3 = composer.getCompositionContext();
                Modifier4 lastThird = VaultScreenUtilsKt.rememberModifier(composer, dimens2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(arrangement);
                } else {
                    composer.useNode();
                }
                AppHelpers3.updateIfChanged(measurePolicyLocal, composer, top);
                AppHelpers3.updateIfChanged(compositionLocal2, composer, compositionContext3);
                ArrayListUtils.setUpdate(hashCode4, composer, compositionLocal22, composer);
                AppHelpers3.updateIfChanged(compositionLocal23, composer, lastThird);
                EmojiComposables.EmojiText(vaultMode.getDisplayName(), null, ColorPalette2.primaryColor(), UiUtils.packInt(17), null, TextStyles.START, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                FontSizeSupport.addSpacer(composer, SizeModifiers.height(dimens2, 2.0F));
                ImageVector chevronIcon = Icons.DEFAULT_ICON;
                long chevronColor = ColorPalette2.primaryColor();
                IconPainting.drawVectorIcon(chevronIcon, null, SizeModifiers.size(dimens2, 16.0F), chevronColor, composer, 432, 0);
                FontSizeSupport.addSpacer(composer, SizeModifiers.height(dimens2, 6.0F));
                composer.endGroup(true);
                composer.endGroup(true);
                return unit;
            }
        }
    }
}
