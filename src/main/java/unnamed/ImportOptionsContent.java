/*
 * Composable body that draws one of two import cards in a column, picked by variant: 0 for
 * restoring a backup, any other value for importing a media archive. Both draw a title, a
 * description, a status message when one is set (coloured by success), a linear progress bar while
 * importing, a spacer, and a pick button only when neither importing nor succeeded. The three
 * State fields are read during composition, so a change to any of them recomposes the card.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ImportOptionsContent implements Function3 {
    /**
     * 0 selects the backup card; every other value selects the archive card.
     */
    public final byte variant;
    /**
     * Wrapped into the pick button's click handler, not called directly here.
     */
    public final ManagedActivityResultLauncher onPickRequest;
    public final State statusMessage;
    public final State importSucceeded;
    public final State isImporting;

    public ImportOptionsContent(ManagedActivityResultLauncher computableState, State state, State state2, State state3, byte b) {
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
        Object emptyComposerMarker = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        State importing = this.isImporting;
        State succeeded = this.importSucceeded;
        State message = this.statusMessage;
        ManagedActivityResultLauncher composableState = this.onPickRequest;
        switch (b) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // The second argument is false only when the changed flags mark the inputs as
                // unchanged; shouldExecute can then return false, and skipToGroupEnd keeps the
                // slot table in step with the skipped body.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Texts.text("Restore from Backup", null, AppColors.primaryText(), TextUnits.sp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 6);
                    Texts.text("Restore from a previous Nostr Vault backup file (.zip).", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    // An empty message adds no text, but the else branch still opens and closes a
                    // group.
                    if (((String) message.getValue()).length() > 0) {
                        composer.startReplaceGroup(-829467055);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 6);
                        // The text is green-style success colour only when the import succeeded,
                        // otherwise the error colour, so the same slot shows both outcomes.
                        Texts.text((String) message.getValue(), null, (Boolean) succeeded.getValue() ? AppColors.successColor : AppColors.ERROR, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endReplaceGroup();
                    } else {
                        // Each conditional has an empty group under its own key in the other
                        // branch, so the composer sees a stable group shape whichever way the
                        // condition goes.
                        composer.startReplaceGroup(-829133588);
                        composer.endReplaceGroup();
                    }
                    // The progress bar exists only while importing is true and disappears again
                    // when it turns false.
                    if ((Boolean) importing.getValue()) {
                        composer.startReplaceGroup(-829079958);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 6);
                        long progressColor = MediaImportComponents.progressColor;
                        long trackColor = MediaImportComponents.trackColor;
                        ProgressIndicators.linear(SizeKt.fillMaxWidth(modifier, 1.0F), progressColor, trackColor, 0, 0.0F, composer, 6, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-828739764);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                    // Hidden while an import runs and after a success, so a second pick can't
                    // start over a running or finished import.
                    if (!(Boolean) importing.getValue() && !(Boolean) succeeded.getValue()) {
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
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-828143572);
                        composer.endReplaceGroup();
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
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    Texts.text("Import Media Archive", null, AppColors.primaryText(), TextUnits.sp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer2, 6);
                    Texts.text("Import a media archive (.zip) from a previous backup.", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer2, 24582, 48, 260074);
                    if (((String) message.getValue()).length() > 0) {
                        composer2.startReplaceGroup(55210257);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer2, 6);
                        Texts.text((String) message.getValue(), null, ((Boolean) succeeded.getValue()).booleanValue() ? AppColors.successColor : AppColors.ERROR, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(55543724);
                        composer2.endReplaceGroup();
                    }
                    if ((Boolean) importing.getValue()) {
                        composer2.startReplaceGroup(55597354);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer2, 6);
                        long progressColor = MediaImportComponents.progressColor;
                        long trackColor = MediaImportComponents.trackColor;
                        ProgressIndicators.linear(SizeKt.fillMaxWidth(modifier, 1.0F), progressColor, trackColor, 0, 0.0F, composer2, 6, 24);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(55937548);
                        composer2.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer2, 0);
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
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(56528780);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
