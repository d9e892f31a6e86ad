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

    /**
     * Builds the whole import screen from vm and wires onEnterApp into the Enter, status and Jump
     * in actions through one cached bn1 object.
     */
    public static final void drawImportScreen(int $changed, Function0 onEnterApp, Composer $composer, OnboardingViewModel vm) {
        $composer.startRestartGroup(-250031076);
        // vm takes bits 1-3 (4 when h(vm) is true, else 2) and onEnterApp takes bits 4-6 (32 or
        // 16), even though $changed is the first parameter.
        int $dirty = $changed | ($composer.changedInstance(vm) ? 4 : 2) | ($composer.changedInstance(onEnterApp) ? 32 : 16);
        // 0x13 keeps bit 0 plus the two low flags. With both arguments unchanged and bit 0 clear,
        // $dirty & 0x13 equals 18 and R receives false.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Each vm state holder is read through cd3.x, and the getValue calls on these results
            // drive every decision on this screen.
            State running = SnapshotStateKt.collectAsState(vm.importRunning, null, $composer, 0, 1);
            State complete = SnapshotStateKt.collectAsState(vm.importComplete, null, $composer, 0, 1);
            State progress = SnapshotStateKt.collectAsState(vm.importProgress, null, $composer, 0, 1);
            State phase = SnapshotStateKt.collectAsState(vm.importPhase, null, $composer, 0, 1);
            State counts = SnapshotStateKt.collectAsState(vm.importCounts, null, $composer, 0, 1);
            // source is only used later, to derive readOnly for the status page.
            String source = ImportSources.sourceOf(vm);
            List steps = ImportGuide.steps;
            int stepCount = steps.size();
            Object[] saveInputs = new Object[0];
            Object initialStep = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initialStep == empty) {
                // The guide opens on its first page.
                initialStep = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                $composer.updateRememberedValue(initialStep);
            }
            // step$delegate holds the current page index, read with f(). Its Function0 initial factory
            // is cached in the slot once, before m53.L receives it along with an empty saveInputs
            // array.
            MutableIntState step$delegate = (MutableIntState) RememberSaveableKt.rememberSaveable(saveInputs, (Function0) initialStep, $composer, 48);
            boolean importDone;
            // Done requires the complete flag with no run in progress. A complete flag seen while
            // running still counts as not done, which keeps the bar colour, the stage colour and
            // the Enter button in their running state.
            if ((Boolean) complete.getValue() && !(Boolean) running.getValue()) {
                importDone = true;
            } else {
                importDone = false;
            }
            State failed = SnapshotStateKt.collectAsState(vm.importFailed, null, $composer, 0, 1);
            State failure = SnapshotStateKt.collectAsState(vm.importFailure, null, $composer, 0, 1);
            ImportStage stage;
            // A failure overrides the phase: the stage label becomes errorHeadline's text and its
            // number is pinned to 1, so the counter reads "1 of 4".
            if ((Boolean) failed.getValue()) {
                stage = new ImportStage(errorHeadline((ImportFailure) failure.getValue()), 1);
            } else {
                String phaseText = (String) phase.getValue();
                stage = ImportStageFactory.from(phaseText, importDone);
            }
            // vmBits == 4 means the caller already flagged vm as changed. Otherwise h(vm) is asked
            // again, the same test every cached block keyed on vm uses below.
            int vmBits = $dirty & 0xe;
            // bn1 captures vm, stepCount, onEnterApp and the page state, so it is rebuilt when any
            // of them changes. ($dirty & 0x70) == 32 is onEnterApp's changed flag.
            boolean enterInvalid = (vmBits == 4 || $composer.changedInstance(vm)) | $composer.changed(step$delegate) | $composer.changed(stepCount) | ($dirty & 0x70) == 32;
            Object enterAction = $composer.rememberedValue();
            if (enterInvalid || enterAction == empty) {
                enterAction = new bn1(vm, stepCount, onEnterApp, step$delegate);
                $composer.updateRememberedValue(enterAction);
            }
            Function0 onEnter = (Function0) enterAction;
            // The xk4 start block depends only on vm, so it is recreated only when vm changes or
            // on the first pass. q08.o receives it with the fixed key Unit.INSTANCE.
            int startInvalid = vmBits != 4 && !$composer.changedInstance(vm) ? 0 : 1;
            Object startEffect = $composer.rememberedValue();
            if (startInvalid != 0 || startEffect == empty) {
                startEffect = new AmberSigningJob(vm, null, (byte) 0);
                $composer.updateRememberedValue(startEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) startEffect, $composer, 0);
            Boolean doneKey = importDone;
            // The yk4 block captures importDone and vm and is passed importDone as its key, so
            // flipping between running and done hands q08.o both a new block and a new key.
            boolean doneInvalid = $composer.changed(importDone) | (vmBits == 4 || $composer.changedInstance(vm));
            Object doneEffect = $composer.rememberedValue();
            if (doneInvalid || doneEffect == empty) {
                doneEffect = new AmberSigningJob(vm, importDone);
                $composer.updateRememberedValue(doneEffect);
            }
            EffectsKt.LaunchedEffect(doneKey, (Function2) doneEffect, $composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, $composer, 48);
            int rootKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rootModifier = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, $composer, rootLocals);
            Integer boxedRootKeyHash = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, $composer, boxedRootKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, $composer, rootModifier);
            long titleColor = AppColors.primaryText();
            long titleSize = TextUnits.sp(24);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            Texts.text("Bringing in your notes", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597446, 0, 262058);
            SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), $composer, 0);
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // ip3 is rebuilt from the current stage whenever h(stage) returns true, so the status
            // column's semantics follow the label and number shown inside it.
            boolean stageChanged = $composer.changedInstance(stage);
            Object stageSemantics = $composer.rememberedValue();
            if (stageChanged || stageSemantics == empty) {
                stageSemantics = new ip3(stage, (byte) 10);
                $composer.updateRememberedValue(stageSemantics);
            }
            Modifier statusModifier = SemanticsModifierKt.clearAndSetSemantics(fullWidth, (Function1) stageSemantics);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, $composer, 0);
            int statusKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = $composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier($composer, statusModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, statusPolicy);
            NodeUpdater.set(setLocals, $composer, statusLocals);
            ComposeCompositionHelper.setKeyHash(statusKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, statusMaterialized);
            Modifier stageRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy stageRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), $composer, 0);
            int stageRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap stageRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier stageRowMaterialized = ComposedModifierKt.materializeModifier($composer, stageRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, stageRowPolicy);
            NodeUpdater.set(setLocals, $composer, stageRowLocals);
            ComposeCompositionHelper.setKeyHash(stageRowKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, stageRowMaterialized);
            String stageLabel = stage.label;
            // Colour priority is done, then failed, then neutral. Because importDone is tested
            // first, a done import never shows the error colour.
            long stageColor = importDone ? AppColors.successColor : ((Boolean) failed.getValue()).booleanValue() ? AppColors.ERROR : AppColors.secondaryText();
            long stageSize = TextUnits.sp(13);
            FontWeight stageWeight = FontWeight.Companion.getMedium();
            Texts.text(stageLabel, new LayoutWeightElement(1.0F, true), stageColor, stageSize, null, stageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440,
                    0, 262056);
            // stage.number is shown against a fixed total of 4, whatever ImportStageFactory
            // returns.
            Texts.text(stage.number + " of 4", null, AppColors.textMuted(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 24576, 0, 262122);
            LayoutHelpers.endAndSpace($composer, true, base, 6.0F, $composer);
            // The bar switches from the accent colour to the success colour once importDone is
            // true.
            long barColor = importDone ? AppColors.successColor : AppColors.ACCENT;
            long trackColor = AppColors.surfaceVariant();
            Modifier barModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The ImportProgressLambda captures importDone and progress, rebuilt when either changes;
            // linearDeterminate receives the block itself rather than a progress value.
            boolean progressChanged = $composer.changed(importDone) | $composer.changed(progress);
            Object progressValue = $composer.rememberedValue();
            if (progressChanged || progressValue == empty) {
                progressValue = new ImportProgressLambda(importDone, progress, (byte) 4);
                $composer.updateRememberedValue(progressValue);
            }
            ProgressIndicators.linearDeterminate((Function0) progressValue, barModifier, barColor, trackColor, 0, 0.0F, null, $composer, 48, 112);
            // vm.importLog is handed over directly, not read through cd3.x like the other vm
            // state.
            ImportLogPanel.draw(vm.importLog, null, AppColors.secondaryText(), AppColors.ACCENT, false, $composer, 24584, 2);
            LayoutHelpers.endAndSpace($composer, true, base, 16.0F, $composer);
            Modifier cardShape = ClipKt.clip(SizeModifiers.heightIn(SizeKt.fillMaxWidth(base, 1.0F), 260.0F, Float.NaN), Shapes.rounded(16.0F));
            long cardColor = AppColors.cardBackground();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier cardModifier = Paddings.padding(Borders.border(Backgrounds.background(cardShape, cardColor, rectangle), 1.0F, AppColors.outline(), Shapes.rounded(16.0F)), 18.0F);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, $composer, 0);
            int cardKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, cardPolicy);
            NodeUpdater.set(setLocals, $composer, cardLocals);
            ComposeCompositionHelper.setKeyHash(cardKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, cardMaterialized);
            // Guide pages come first; the page after the last one shows the import status.
            if (step$delegate.getIntValue() < stepCount) {
                // Each branch opens its own b0 group with a distinct key and closes it with
                // p(false) before rejoining, so the guide and status content are stored under
                // different keys. Keep every b0 paired with a p when adding content.
                $composer.startReplaceGroup(-799828601);
                ImportStep current = (ImportStep) steps.get(step$delegate.getIntValue());
                // The caption, step content and StepArt all use the same f() index, so
                // sectionTitles and ImportGuide.steps must stay aligned by position.
                drawCaption((String) ImportScreens.sectionTitles.get(step$delegate.getIntValue()), $composer, 0);
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), $composer, 0);
                Texts.text(current.title, null, AppColors.primaryText(), TextUnits.sp(20), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        1597440, 0, 262058);
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), $composer, 0);
                Texts.text(current.body, null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, TextUnits.sp(21), 0, false, 0, 0,
                        null, $composer, 24576, 48, 260074);
                SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), $composer, 0);
                StepArt.draw(step$delegate.getIntValue(), 48, $composer, SizeKt.fillMaxWidth(base, 1.0F));
                $composer.endReplaceGroup();
            } else {
                // Reached once the index equals stepCount. This is the extra page after the guide,
                // which shows the import result through drawImportStatus.
                $composer.startReplaceGroup(-799327951);
                drawCaption("READY", $composer, 6);
                boolean showFailure = (Boolean) ComposeCompositionHelper.spacerThenValue(base, 12.0F, $composer, failed);
                ImportFailure currentFailure = (ImportFailure) failure.getValue();
                ReadyCounts currentCounts = (ReadyCounts) counts.getValue();
                // readOnly only affects the done branch of drawImportStatus, where it adds a note
                // about posting.
                boolean readOnly = Intrinsics.areEqual(source, "browse");
                // onEnter is also the status page's continue action, so it is the same bn1
                // instance the Enter button uses.
                drawImportStatus(importDone, showFailure, currentFailure, currentCounts, readOnly, onEnter, $composer, 4608);
                $composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), $composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier navModifier = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy navPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, $composer, 48);
            int navKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap navLocals = $composer.getCurrentCompositionLocalMap();
            Modifier navMaterialized = ComposedModifierKt.materializeModifier($composer, navModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, navPolicy);
            NodeUpdater.set(setLocals, $composer, navLocals);
            ComposeCompositionHelper.setKeyHash(navKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set(setModifier, $composer, navMaterialized);
            // Back is disabled only on the first guide page. On the status page it stays enabled,
            // so the user can return to the guide while the import runs.
            boolean canGoBack = step$delegate.getIntValue() > 0;
            Modifier backModifier = SizeModifiers.heightIn(base, 48.0F, Float.NaN);
            boolean stepChanged = $composer.changed(step$delegate);
            Object backAction = $composer.rememberedValue();
            if (stepChanged || backAction == empty) {
                backAction = new GuideStepAction(step$delegate, (byte) 0);
                $composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            androidx.compose.runtime.internal.ComposableLambda backContent = ComposableLambdaKt.rememberComposableLambda(2065749984, true, new vk4(step$delegate, (byte) 0), $composer, 54);
            ButtonKt.TextButton(onBack, backModifier, canGoBack, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) backContent, $composer, 805306416, 504);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), $composer, 0);
            // One dot per guide page plus one for the status page. For example, with five steps
            // six dots are drawn, and the dot at index 5 lights on the status page.
            drawProgressDots(stepCount + 1, step$delegate.getIntValue(), $composer, 0);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), $composer, 0);
            // Guide pages get an always-enabled Next built from GuideStepAction with 1. The status
            // page gets Enter, enabled only once the import is done or has failed, so Enter stays
            // disabled while the import runs.
            if (step$delegate.getIntValue() < stepCount) {
                $composer.startReplaceGroup(1667102790);
                boolean nextChanged = $composer.changed(step$delegate);
                Object nextAction = $composer.rememberedValue();
                if (nextChanged || nextAction == empty) {
                    nextAction = new GuideStepAction(step$delegate, (byte) 1);
                    $composer.updateRememberedValue(nextAction);
                }
                drawActionButton("Next", true, (Function0) nextAction, $composer, 54);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1667197433);
                drawActionButton("Enter", importDone || (Boolean) failed.getValue(), onEnter, $composer, 6);
                $composer.endReplaceGroup();
            }
            // These two p(true) calls close the nav row and then the card, in reverse order of
            // opening.
            $composer.endNode();
            $composer.endNode();
            // The success banner appears only while the user is still on a guide page after the
            // import finished. It offers a Jump in shortcut to onEnter without paging to the end;
            // on the status page, drawImportStatus already shows the result.
            if (importDone && step$delegate.getIntValue() < stepCount) {
                ComposeCompositionHelper.startGroupWithSpacer($composer, -1975570855, base, 16.0F, $composer);
                Modifier bannerShape = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), Shapes.rounded(12.0F));
                long successColor = AppColors.successColor;
                Modifier bannerModifier = Paddings.padding(Backgrounds.background(bannerShape, Colors.withAlpha(0.12F, successColor), rectangle), 12.0F);
                MeasurePolicy bannerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, $composer, 48);
                int bannerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap bannerLocals = $composer.getCurrentCompositionLocalMap();
                Modifier bannerMaterialized = ComposedModifierKt.materializeModifier($composer, bannerModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, $composer, bannerPolicy);
                NodeUpdater.set(setLocals, $composer, bannerLocals);
                ComposeCompositionHelper.setKeyHash(bannerKeyHash, $composer, setKeyHash, $composer);
                NodeUpdater.set(setModifier, $composer, bannerMaterialized);
                IconViews.icon(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(base, 18.0F), successColor, $composer, 432, 0);
                SpacerKt.Spacer(SizeModifiers.width(base, 8.0F), $composer, 0);
                long bannerTextSize = TextUnits.sp(14);
                Texts.text("Import done. Your notes are home.", new LayoutWeightElement(1.0F, true), successColor, bannerTextSize, null, stageWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262056);
                drawActionButton("Jump in", true, onEnter, $composer, 54);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                // The else branch still opens and closes an empty group, so both outcomes keep a
                // group at this position.
                $composer.startReplaceGroup(-1974687696);
                $composer.endReplaceGroup();
            }
            // Closes the root column opened before the title.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // When t() returns a scope, its d field gets an ImportScreenRestart built from vm,
        // onEnterApp and the caller's original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportScreenRestart(vm, onEnterApp, $changed));
        }
    }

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

    /**
     * Draws the status page body: a headline, then one of three states, chosen in the order
     * failed, then done, then still running.
     */
    public static final void drawImportStatus(boolean done, boolean failed, ImportFailure failure, ReadyCounts readyCounts, boolean readOnly, Function0 onContinue, Composer $composer, int $changed) {
        $composer.startRestartGroup(1961096275);
        // Six parameters, three bits each: done 4/2, failed 32/16, failure 256/128, readyCounts
        // 2048/1024, readOnly 16384/8192, onContinue 131072/65536.
        int $dirty = $changed | ($composer.changed(done) ? 4 : 2) | ($composer.changed(failed) ? 32 : 16) | ($composer.changedInstance(failure) ? 256 : 128) | ($composer.changedInstance(readyCounts) ? 2048 : 1024)
                | ($composer.changed(readOnly) ? 16384 : 8192) | ($composer.changedInstance(onContinue) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the six low flags, which sum to 2+16+128+1024+8192+65536 = 74898.
        // So R receives false only when every argument holds its low flag and bit 0 is clear.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // The headline tests done before failed, while the body below tests failed first.
            // errorHeadline accepts a null failure.
            Texts.text(done ? "Your notes are home" : failed ? errorHeadline(failure) : "Almost there", null, AppColors.primaryText(), TextUnits.sp(20), null, FontWeight.Companion.getSemiBold(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), $composer, 0);
            if (failed) {
                $composer.startReplaceGroup(-1420470039);
                ImportFailureKind kind;
                if (failure != null) {
                    kind = failure.kind;
                } else {
                    kind = null;
                }
                // failure.message() is reached only for kind ERROR, which requires a non-null
                // failure. Every other kind, including a null failure, shows the generic
                // missing-notes text.
                Texts.text(kind == ImportFailureKind.ERROR
                        ? failure.message().concat(" You can import again any time from Settings \u2192 Import.")
                        : "Some of your notes may not be here yet. You can import again any time from Settings \u2192 Import.",
                        null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, TextUnits.sp(21), 0, false, 0, 0, null, $composer,
                        24576, 48, 260074);
                $composer.endReplaceGroup();
            } else if (done) {
                $composer.startReplaceGroup(-1420267640);
                Texts.text("Everything we found is saved on this device.", null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                // With null counts nothing extra is drawn. An empty list instead shows the
                // could-not-count message.
                if (readyCounts == null) {
                    $composer.startReplaceGroup(-1420085702);
                    $composer.endReplaceGroup();
                } else {
                    ArrayList byKind = readyCounts.items;
                    ComposeCompositionHelper.startGroupWithSpacer($composer, -1420085701, base, 12.0F, $composer);
                    if (byKind.isEmpty()) {
                        $composer.startReplaceGroup(1696804681);
                        Texts.text("We couldn't count them yet. They'll show in your feed.", null, AppColors.secondaryText(), TextUnits.sp(13), null,
                                null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, $composer, 24582, 48, 260074);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1696951838);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(10.0F), Alignment.Companion.getTop(), $composer, 6);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer, base);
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
                        $composer.startReplaceGroup(1009163823);
                        int count = byKind.size();
                        int index = 0;
                        // Index-based loop over the ArrayList. Each Pair entry's first is cast to
                        // Number and second to String and drawn as one card, so an element of another
                        // type throws ClassCastException.
                        while (index < count) {
                            Object item = byKind.get(index);
                            index++;
                            Pair entry = (Pair) item;
                            drawNumberedStep(((Number) entry.getFirst()).intValue(), (String) entry.getSecond(), new LayoutWeightElement(1.0F, true), $composer, 0);
                        }
                        $composer.endReplaceGroup();
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                }
                // The read-only note follows the counts whenever readOnly is true, whatever
                // readyCounts holds.
                if (readOnly) {
                    $composer.startReplaceGroup(-1419605697);
                    SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), $composer, 0);
                    Texts.text("Read-only for now. Add your private key in Settings to post.", null, AppColors.secondaryText(), TextUnits.sp(13),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1419436561);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1419409777);
                // Still-running case: explanatory text followed by a button that receives
                // onContinue.
                Texts.text("Still importing. That's normal for a long history, so you can wait here or keep it running in the background.",
                        null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, TextUnits.sp(21), 0, false, 0, 0, null, $composer,
                        24582, 48, 260074);
                // $dirty >> 15 & 0xe moves onContinue's field from bits 16-18 into bits 1-3 for
                // sw1.l's first argument. A changed onContinue gives 131072 >> 15 = 4.
                ButtonKt.TextButton(onContinue, SizeModifiers.heightIn(base, 48.0F, Float.NaN), false, null, null, null, null, null, null, z20.r, $composer, $dirty >> 15 & 0xe | 0x30000030,
                        508);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportStatusRestart(done, failed, failure, readyCounts, readOnly, onContinue, $changed));
        }
    }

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
