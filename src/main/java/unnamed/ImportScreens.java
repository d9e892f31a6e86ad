/*
 * Draws the onboarding import flow: a guide that pages through ImportGuide.steps, then a status
 * page, all above a live stage label, progress bar and log fed by the OnboardingViewModel import
 * state. drawImportScreen reads the vm's state holders, derives importDone and an ImportStage, and
 * builds nested layouts. It hands captions, dots, buttons and the status card to the other drawing
 * functions here. The current page lives in step$delegate, which the Back, Next and Enter actions
 * and the dots all read; the page after the last guide step is the READY status page. Every
 * drawing function computes a $dirty mask from $changed and its arguments, draws only when
 * $composer.R returns true (otherwise calls U()), and then hands the scope an object built from
 * its original arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.EffectsKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class ImportScreens {
    /**
     * Captions for the guide pages, looked up by the same index as ImportGuide.steps. With five
     * entries here, a steps list longer than five makes the get() in drawImportScreen throw
     * IndexOutOfBoundsException once the user pages past the fifth.
     */
    public static final List sectionTitles = CollectionsKt.listOf(new String[]{"WHY IMPORT", "HOW IT WORKS", "RELAYS", "OPTIONAL", "FEEDS"});

    /**
     * Draws one centred card with a locale-formatted number above a short label. drawImportStatus
     * calls it once per entry of ReadyCounts.counts, passing new LayoutWeightElement(1.0F, true) as
     * spacerModifier.
     */
    public static final void drawNumberedStep(int stepNumber, String body, LayoutWeightElement spacerModifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1959727743);
        // Each parameter gets a three-bit field: stepNumber in bits 1-3, body in bits 4-6,
        // spacerModifier in bits 7-9. Within a field, the higher value (4, 32, 256) is OR-ed in
        // when the composer's d or f returns true for that argument, and the lower value (2, 16,
        // 128) otherwise.
        int $dirty = $changed | ($composer.changed(stepNumber) ? 4 : 2) | ($composer.changed(body) ? 32 : 16) | ($composer.changed(spacerModifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low value of each field, so R's second argument is false only
        // when all three fields hold their low value. For example, with $changed 0 and only
        // stepNumber changed, $dirty is 4|16|128 = 148, and 148 & 0x93 = 144, not 146.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier cardModifier = Paddings.symmetric(Backgrounds.background(ClipKt.clip(spacerModifier, Shapes.rounded(10.0F)), AppColors.surfaceVariant(), RectangleShapeKt.getRectangleShape()), 0.0F, 10.0F);
            Object mergeSemantics = $composer.rememberedValue();
            // The x64 object is created only while the slot still holds Composer.Companion.getEmpty() and is then stored
            // with l0, so every later pass reuses the same instance. It captures nothing and sets
            // nothing: the empty block (LambdaHolder's kind 22) whose merge flag reads the card's
            // number and label as one item.
            if (mergeSemantics == Composer.Companion.getEmpty()) {
                mergeSemantics = new LambdaHolder((byte) 22);
                $composer.updateRememberedValue(mergeSemantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(cardModifier, true, (Function1) mergeSemantics);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, semanticsModifier);
            // Node sequence repeated for every layout in this file: f0 opens it; k with the ComposeUiNode.Companion.getConstructor()
            // factory runs while $composer.getInserting() is set, and o0 runs otherwise. Then the policy,
            // locals, key hash and modifier are written through ComposeUiNode.Companion.getSetMeasurePolicy(), ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ComposeUiNode.Companion.getSetCompositeKeyHash() and ComposeUiNode.Companion.getSetModifier(). The
            // matching p(true) must stay paired with this f0.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // getIntegerInstance uses the default locale, so 12345 renders as 12,345 under a US
            // locale.
            String formatted = NumberFormat.getIntegerInstance().format(Integer.valueOf(stepNumber));
            Texts.text(formatted, null, AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597440, 0, 262058);
            // $dirty >> 3 & 0xe moves body's field from bits 4-6 down to bits 1-3, the position of
            // yp9.b's first argument. For a changed body, 32 >> 3 = 4.
            Texts.text(body, null, AppColors.textMuted(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty >> 3 & 0xe | 0x6000, 0, 262122);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // When t() returns a scope, its d field receives an ImportStepRestart built from the three
        // arguments and the caller's original $changed, not $dirty.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportStepRestart(stepNumber, body, spacerModifier, $changed));
        }
    }

    // drawImportScreen waits in ImportScreensWaiting for ImportGuide, ImportStageFactory, StepArt and AmberSigningJob (out of the round); only its own restart block ImportScreenRestart calls it.

    public static final void drawCaption(String text, Composer $composer, int $changed) {
        $composer.startRestartGroup(1678033947);
        int $dirty;
        // When the caller leaves text's bits at 0, the composer is asked via f(text); otherwise
        // the caller's bits are used as given. drawImportScreen passes 6 for the constant "READY",
        // which skips the check.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // With one parameter, the skip test is just bit 0 and the low flag 2. With $changed 6, 6 &
        // 3 = 2 and R receives false.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Texts.text(text, null, AppColors.ACCENT, TextUnits.sp(11), null, FontWeight.Companion.getBold(), null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0x6186000, 0, 261802);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportCaptionRestart(text, $changed, (byte) 2));
        }
    }

    /**
     * Draws totalSteps round dots in a row, filling the dot at currentStep with the accent colour
     * and the rest with the outline colour. A currentStep outside 0..totalSteps-1 leaves every dot
     * in the outline colour.
     */
    public static final void drawProgressDots(int totalSteps, int currentStep, Composer $composer, int $changed) {
        $composer.startRestartGroup(-41331145);
        // totalSteps occupies bits 1-3 and currentStep bits 4-6, and the skip test uses the same
        // 0x13 mask as drawImportScreen.
        int $dirty = ($composer.changed(totalSteps) ? 4 : 2) | $changed | ($composer.changed(currentStep) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Arrangement.HorizontalOrVertical dotSpacing = Arrangements.spacedBy(6.0F);
            // The qi4 semantics block is rebuilt when either field holds its changed value (4 for
            // totalSteps, 32 for currentStep) or on the first pass.
            int invalid = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = $composer.rememberedValue();
            if (invalid != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new qi4(currentStep, totalSteps, (byte) 1);
                $composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            Modifier base = Modifier.Companion;
            Modifier rowModifier = SemanticsModifierKt.clearAndSetSemantics(base, semanticsBlock);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(dotSpacing, Alignment.Companion.getTop(), $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            $composer.startReplaceGroup(119065449);
            // A zero or negative totalSteps draws no dots but still emits the row node and its
            // group.
            for (int index = 0; index < totalSteps; index++) {
                BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.size(base, 6.0F), RoundedCornerShapeKt.getCircleShape()), index == currentStep ? AppColors.ACCENT : AppColors.outline(), RectangleShapeKt.getRectangleShape()), $composer, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressDotsRestart(totalSteps, currentStep, $changed, (byte) 2));
        }
    }

    // drawImportStatus waits in ImportScreensWaiting for z20 (the Continue button's label); only drawImportScreen, which waits too, and its own ImportStatusRestart call it.

    /**
     * Draws a full-width rounded button with a centred label. It passes 1.0F or 0.4F to sy8.e
     * depending on enabled, and passes enabled together with onClick to nm0.m.
     */
    public static final void drawActionButton(String label, boolean enabled, Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1542458220);
        // label's bits come only from $changed, because the composer is never asked about it.
        // enabled is checked only when bits 4-5 of $changed are 0. For example, the 54 passed for
        // Next and Jump in has 54 & 0x30 = 48; with an unchanged onClick this gives $dirty 182,
        // and 182 & 0x93 = 146, so R receives false.
        int $dirty = (($changed & 0x30) == 0 ? $changed | ($composer.changed(enabled) ? 32 : 16) : $changed) | ($composer.changedInstance(onClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            Modifier buttonModifier = Paddings.symmetric(Clickables.clickable(androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(SizeModifiers.heightIn(Modifier.Companion, 48.0F, Float.NaN), Shapes.rounded(12.0F)), Colors.solidColorBrush(AppColors.ACCENT), RectangleShapeKt.getRectangleShape(), enabled ? 1.0F : 0.4F), enabled, null, null, onClick), 18.0F, 0.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, buttonModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Texts.text(label, null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446,
                    0, 262058);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportButtonRestart(label, enabled, onClick, $changed, (byte) 1));
        }
    }

    /**
     * Maps a failure to the headline used for both the stage label and the status page; a null
     * failure is handled below.
     */
    public static final String errorHeadline(ImportFailure importError) {
        ImportFailureKind kind;
        if (importError != null) {
            kind = importError.kind;
        } else {
            kind = null;
        }
        // No failure details counts as a failed start.
        if (kind != null && kind != ImportFailureKind.START_FAILED) {
            // Any kind other than START_FAILED or CANCELLED, including ERROR, falls back to the
            // missing-notes headline.
            if (kind != ImportFailureKind.CANCELLED) {
                return "Some notes may be missing";
            }
            return "Import cancelled";
        }
        return "Couldn't start, try again";
    }
}
