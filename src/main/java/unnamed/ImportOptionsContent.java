/*
 * Composable body that draws one of two import cards in a column, picked by variant: 0 for
 * restoring a backup, any other value for importing a media archive. Both draw a title, a
 * description, a status message when one is set (coloured by success), a linear progress bar while
 * importing, a spacer, and a pick button only when neither importing nor succeeded. The three
 * State fields are read during composition, so a change to any of them recomposes the card.
 */
package unnamed;

public final class ImportOptionsContent implements Function3 {
    /**
     * 0 selects the backup card; every other value selects the archive card.
     */
    public final byte variant;
    /**
     * Wrapped into the pick button's click handler, not called directly here.
     */
    public final ComposableState onPickRequest;
    public final State statusMessage;
    public final State importSucceeded;
    public final State isImporting;

    public ImportOptionsContent(ComposableState computableState, State state, State state2, State state3, byte b) {
        this.variant = b;
        this.onPickRequest = computableState;
        this.statusMessage = state;
        this.importSucceeded = state2;
        this.isImporting = state3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyComposerMarker emptyComposerMarker = CloneCache.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        State importing = this.isImporting;
        State succeeded = this.importSucceeded;
        State message = this.statusMessage;
        ComposableState composableState = this.onPickRequest;
        switch (b) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // The second argument is false only when the changed flags mark the inputs as
                // unchanged; shouldExecute can then return false, and skipToGroupEnd keeps the
                // slot table in step with the skipped body.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponent.text("Restore from Backup", null, AppColors.titleColor(), TextUnits.sp(16), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    TextComponent.text("Restore from a previous Nostr Vault backup file (.zip).", null, CommonHelpers.spacerThenSecondaryColor(modifier, 8.0F, composer), TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    // An empty message adds no text, but the else branch still opens and closes a
                    // group.
                    if (((String) message.getValue()).length() > 0) {
                        CommonHelpers.startGroupWithSpacer(composer, -829467055, modifier, 12.0F, composer);
                        // The text is green-style success colour only when the import succeeded,
                        // otherwise the error colour, so the same slot shows both outcomes.
                        TextComponent.text((String) message.getValue(), null, importCard.connect(succeeded) ? AppColors.successColor : AppColors.errorColor(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(false);
                    } else {
                        // Each conditional has an empty group under its own key in the other
                        // branch, so the composer sees a stable group shape whichever way the
                        // condition goes.
                        composer.startReplaceGroup(-829133588);
                        composer.endGroup(false);
                    }
                    // The progress bar exists only while importing is true and disappears again
                    // when it turns false.
                    if ((Boolean) importing.getValue()) {
                        CommonHelpers.startGroupWithSpacer(composer, -829079958, modifier, 12.0F, composer);
                        long progressColor = MediaImportComponents.progressColor;
                        long trackColor = MediaImportComponents.trackColor;
                        ProgressIndicators.linear(SizeModifiers.fillMaxWidth(modifier, 1.0F), progressColor, trackColor, 0, 0.0F, composer, 6, 24);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-828739764);
                        composer.endGroup(false);
                    }
                    unitSpacer.connect2(composer, SizeModifiers.height(modifier, 16.0F));
                    // Hidden while an import runs and after a success, so a second pick can't
                    // start over a running or finished import.
                    if (!(Boolean) importing.getValue() && !importCard.connect(succeeded)) {
                        composer.startReplaceGroup(-828605813);
                        // The click handler is rebuilt only when the composableState instance
                        // changes or nothing has been remembered yet, so recompositions reuse the
                        // same object.
                        boolean changed = composer.changedInstance(composableState);
                        Object form = composer.rememberedValue();
                        if (changed || form == emptyComposerMarker) {
                            // The byte tag passed here is 10; the archive card passes 11.
                            form = new CoverRequest5(composableState, (byte) 10);
                            composer.updateRememberedValue(form);
                        }
                        MediaImportComponents.button("Choose Backup File", false, false, (Function0) form, composer, 6, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-828143572);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mirrors case 0 with archive wording, its own group keys, handler tag 11, and
            // succeeded read directly as a Boolean.
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    TextComponent.text("Import Media Archive", null, AppColors.titleColor(), TextUnits.sp(16), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                    TextComponent.text("Import a media archive (.zip) from a previous backup.", null, CommonHelpers.spacerThenSecondaryColor(modifier, 8.0F, composer2), TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer2, 24582, 48, 260074);
                    if (((String) message.getValue()).length() > 0) {
                        CommonHelpers.startGroupWithSpacer(composer2, 55210257, modifier, 12.0F, composer2);
                        TextComponent.text((String) message.getValue(), null, ((Boolean) succeeded.getValue()).booleanValue() ? AppColors.successColor : AppColors.errorColor(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(55543724);
                        composer2.endGroup(false);
                    }
                    if ((Boolean) importing.getValue()) {
                        CommonHelpers.startGroupWithSpacer(composer2, 55597354, modifier, 12.0F, composer2);
                        long progressColor = MediaImportComponents.progressColor;
                        long trackColor = MediaImportComponents.trackColor;
                        ProgressIndicators.linear(SizeModifiers.fillMaxWidth(modifier, 1.0F), progressColor, trackColor, 0, 0.0F, composer2, 6, 24);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(55937548);
                        composer2.endGroup(false);
                    }
                    unitSpacer.connect2(composer2, SizeModifiers.height(modifier, 16.0F));
                    // Same rule as the backup card: the button appears only when idle and not yet
                    // successful.
                    if (!(Boolean) importing.getValue() && !(Boolean) succeeded.getValue()) {
                        composer2.startReplaceGroup(56071344);
                        boolean changed = composer2.changedInstance(composableState);
                        Object form = composer2.rememberedValue();
                        if (changed || form == emptyComposerMarker) {
                            form = new CoverRequest5(composableState, (byte) 11);
                            composer2.updateRememberedValue(form);
                        }
                        MediaImportComponents.button("Choose Archive", false, false, (Function0) form, composer2, 6, 6);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(56528780);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
