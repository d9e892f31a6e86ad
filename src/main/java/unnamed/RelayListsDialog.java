package unnamed;

import java.util.List;

public final class RelayListsDialog implements SuspendFunction3 {

    public final int titleRes;
    public final RelaySettings relaySettings;
    public final long nowMillis;
    public final Function0 onRelayEdit;
    public final Function0 onDeviceEdit;
    public final boolean showDetails;

    public RelayListsDialog(
            int titleRes,
            RelaySettings relaySettings,
            long nowMillis,
            Function0 onRelayEdit,
            Function0 onDeviceEdit,
            boolean showDetails) {
        this.titleRes = titleRes;
        this.relaySettings = relaySettings;
        this.nowMillis = nowMillis;
        this.onRelayEdit = onRelayEdit;
        this.onDeviceEdit = onDeviceEdit;
        this.showDetails = showDetails;
    }

    @Override
    public final Object render(Object scope, Object composer, Object changed) {
        ActionHandler4 scopeActionHandler4 = (ActionHandler4) scope;
        Composer composerComposer = (Composer) composer;
        int intChanged = (Integer) changed;
        scopeActionHandler4.getClass();
        if (composerComposer.shouldExecute(intChanged & 1, (intChanged & 0x11) != 16)) {
            Dimens2 companion = Dimens2.INSTANCE;
            Modifier4 padding = PaddingFactory.padding(
                    PaddingFactory.paddingSymmetric(SizeModifiers.fillWidth(companion, 1.0F), 20.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 28.0F, 7);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Alignments.TOP,
                    MediaUploader.ALIGN_START, composerComposer, 0);
            int hashCode = Long.hashCode(composerComposer.compositeKeyHash);
            CompositionContext compositionContext = composerComposer.getCompositionContext();
            Modifier4 rememberedModifier = VaultScreenUtilsKt.rememberModifier(composerComposer, padding);
            composerComposer.startReusableNode();
            if (composerComposer.inserting) {
                composerComposer.createNode(Dimens.NODE_FACTORY);
            } else {
                composerComposer.useNode();
            }
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_17, composerComposer, columnMeasurePolicy);
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_16, composerComposer, compositionContext);
            Integer num = hashCode;
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_18, composerComposer, num);
            AppHelpers3.scheduleRecompose(composerComposer);
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_15, composerComposer, rememberedModifier);
            EmojiComposables.EmojiText(TextJoiner.join("Save ", RelayListSections.titleFor(this.titleRes), "?"), null,
                    ColorPalette2.primaryColor(), UiUtils.packInt(18), null, TextStyles.START, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerComposer, 1597440, 0, 262058);
            RelaySettings settings = this.relaySettings;
            List relayList = settings.relayList;
            boolean relayPublished = settings.relayPublished;
            long color = this.nowMillis;
            RelayListSections.section("Relay list (kind 10002)",
                    "Published. Other apps use it to find your posts and reach you.", relayList, color,
                    relayPublished, null, composerComposer, 54, 32);
            List dmInbox = settings.dmInbox;
            boolean dmInboxPublished = settings.dmInboxPublished;
            List resultingDmInbox = settings.resultingDmInbox;
            RelayListSections.section("DM inbox (kind 10050)", "Published. People send your DMs here.", dmInbox,
                    color, dmInboxPublished,
                    resultingDmInbox != null && resultingDmInbox.isEmpty()
                            ? "Empty: nobody will be able to send you DMs." : null,
                    composerComposer, 54, 0);
            RelayListSections.section("On this device only", "App defaults, Search and Import. Never published.",
                    settings.deviceList, color, false, null, composerComposer, 54, 48);
            long mutedColor = ColorPalette2.mutedColor();
            long fontSize = UiUtils.packInt(12);
            EmojiComposables.EmojiText("Nothing else on your lists is touched.",
                    PaddingFactory.padding(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), mutedColor, fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerComposer, 24630, 0, 262120);
            ActionButtonColors buttonColors = ActionButtonColorDefaults.colors(color, 0L, 0L, 0L, composerComposer, 14);
            Modifier4 saveModifier = PaddingFactory.padding(SizeModifiers.fillWidth(companion, 1.0F), 0.0F, 20.0F,
                    0.0F, 0.0F, 13);
            ComposableLambda4 saveLabel = ComposableLambdas.rememberLambda(-1106212128,
                    new FlagContent((byte) 11, this.showDetails), composerComposer);
            DialogButtons.filledButton(this.onRelayEdit, saveModifier, false, null, buttonColors, null, null, null,
                    saveLabel, composerComposer, 805306416, 492);
            Modifier4 fullWidth = SizeModifiers.fillWidth(companion, 1.0F);
            ComposableLambda4 cancelLabel = ComposableLambdas.rememberLambda(27254893,
                    new ColorContent(color, (byte) 10), composerComposer);
            DialogButtons.outlinedButton(this.onDeviceEdit, fullWidth, false, null, null, null, cancelLabel,
                    composerComposer, 805306416, 508);
            composerComposer.endGroup(true);
        } else {
            composerComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
