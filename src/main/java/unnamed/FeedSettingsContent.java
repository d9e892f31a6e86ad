/*
 * Draws one of two composed layouts from a single dw3 implementation, picked by the variant byte
 * that whichever constructor ran has fixed. Variant 0 builds a scrolling column of display
 * settings: each control reads a state value and sends changes to a SettingsViewModel setter, and
 * a Default Reaction picker appears only while zaps-only is off. Variant 1 builds a selection bar,
 * two icon buttons that open dropdown menus, and a preference toggle button between them. Both
 * variants share the same fourteen fields under different types, so a() casts each field by
 * variant. Callbacks are cached through composer.rememberedValue() and composer.l0, and every opened node or
 * group must be closed in matching order.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

// Composable content with two variants: the display settings column (variant 0)
// and a top bar action row with two dropdown menus (variant 1).
public final class FeedSettingsContent implements Function3 {
    /**
     * Set to 0 by the settings constructor and 1 by the top bar constructor; a() sends every value
     * other than 0 to the default branch, so only 0 selects the settings column.
     */
    public final byte variant;
    // Captured values; variant 0 uses them as the settings states named here, variant 1 as the top bar's arguments.
    public final Object viewModel;
    public final Object accent;
    public final Object textScale;
    public final State threadedLines;
    public final State showTranslateButton;
    public final Object translateTarget;
    public final Object showNewPostsPill;
    public final State hideJaldaFenBadge;
    /**
     * Declared as ga9, so both constructors must pass something assignable to it; in variant 1 it
     * holds actionsDisabled, and a true value disables the overflow menu button.
     */
    public final State appearanceMode;
    public final State postButtons;
    public final Object sendDelay;
    public final Object tabBarAnimation;
    public final Object zapsOnly;
    public final Object defaultReaction;

    /**
     * Builds the settings variant; every an6 argument is stored into a ga9 or Object field, so an6
     * must be assignable to ga9 for this to compile, and a() later casts the Object-typed ones
     * back to ga9.
     */
    public FeedSettingsContent(SettingsViewModel viewModel, MutableState appearanceMode, MutableState accent, MutableState textScale,
            MutableState threadedLines, MutableState showTranslateButton, MutableState translateTarget, MutableState showNewPostsPill,
            MutableState hideJaldaFenBadge, MutableState postButtons, MutableState sendDelay, MutableState tabBarAnimation, MutableState zapsOnly,
            MutableState defaultReaction) {
        variant = 0;
        this.viewModel = viewModel;
        this.appearanceMode = appearanceMode;
        this.accent = accent;
        this.textScale = textScale;
        this.threadedLines = threadedLines;
        this.showTranslateButton = showTranslateButton;
        this.translateTarget = translateTarget;
        this.showNewPostsPill = showNewPostsPill;
        this.hideJaldaFenBadge = hideJaldaFenBadge;
        this.postButtons = postButtons;
        this.sendDelay = sendDelay;
        this.tabBarAnimation = tabBarAnimation;
        this.zapsOnly = zapsOnly;
        this.defaultReaction = defaultReaction;
    }

    /**
     * Called with the layout receiver, the composer and the change flags; both branches return
     * j8a.a and emit UI only through calls on the composer, so a caller must run it inside
     * composition with matching argument types for the variant.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        // Marker that composer.rememberedValue() is compared against to decide whether a cached callback or
        // state still has to be created; a slot that already holds anything else is reused.
        Object empty = Composer.Companion.getEmpty();
        // Passed to composer.k for every node this method opens while composer.S is true;
        // otherwise composer.useNode() is called instead, on the same pattern in every block below.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Starting point for every modifier chain here, and reused unchanged at the chip border
        // step as the value for an unselected chip, so unselected chips get no border.
        Modifier modifier = Modifier.Companion;
        Object defaultReaction = this.defaultReaction;
        Object zapsOnly = this.zapsOnly;
        Object tabBarAnimation = this.tabBarAnimation;
        Object sendDelay = this.sendDelay;
        State postButtons = this.postButtons;
        State appearanceMode = this.appearanceMode;
        State hideJaldaFenBadge = this.hideJaldaFenBadge;
        Object showNewPostsPill = this.showNewPostsPill;
        Object translateTarget = this.translateTarget;
        State showTranslateButton = this.showTranslateButton;
        State threadedLines = this.threadedLines;
        Object textScale = this.textScale;
        Object accent = this.accent;
        Object viewModel = this.viewModel;
        // Only 0 takes the settings path; the default branch relies on the second constructor
        // having stored the Set, preferences, menu states and Context in these fields, otherwise
        // the casts there throw ClassCastException.
        switch (variant) {
            case 0:
                {
                    Shape backgroundShape = RectangleShapeKt.getRectangleShape();
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The settings constructor only accepts these types, so these casts succeed
                    // for any instance built by it.
                    SettingsViewModel model = (SettingsViewModel) viewModel;
                    State accentState = (State) accent;
                    State textScaleState = (State) textScale;
                    State translateTargetState = (State) translateTarget;
                    State newPostsPillState = (State) showNewPostsPill;
                    State sendDelayState = (State) sendDelay;
                    State tabBarState = (State) tabBarAnimation;
                    State zapsOnlyState = (State) zapsOnly;
                    State reactionState = (State) defaultReaction;
                    PaddingValues contentPadding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // Throws NullPointerException when the receiver padding is null, before any UI
                    // is emitted.
                    contentPadding.getClass();
                    // When bits 1 and 2 of the flags (mask 6) are both clear, the padding's change
                    // state is looked up and folded in: 4 when composer.f reports a change, 2
                    // otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(contentPadding) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under mask 0x13 are exactly
                    // 18 (for example flags 2|16); composer.R decides from it and bit 1 whether
                    // the body runs, and when it returns false only composer.skipToGroupEnd() is called at the
                    // end.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The column's modifier is derived from the receiver padding, so every
                        // setting below is laid out inside that padding.
                        Modifier scrollModifier = Paddings.padding(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), contentPadding),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F);
                        // Opens the outer column node; the four w53.G and s41.s calls that follow
                        // must come after composer.startReusableNode() and the k/o0 choice, and the column is
                        // closed by the final composer.endNode() of this branch.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        ArrayListUtils.setCompositeKeyHash(columnKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        String mode = (String) appearanceMode.getValue();
                        // Each setter callback below follows this shape: rebuilt only when
                        // composer.h reports the model changed or the cached slot is still the
                        // empty marker, then stored with composer.l0; otherwise the object from
                        // composer.rememberedValue() is passed on as is.
                        boolean modelChanged = composer.changedInstance(model);
                        Object onModeChange = composer.rememberedValue();
                        if (modelChanged || onModeChange == empty) {
                            // Wraps SettingsViewModel.setAppearanceMode(String); the byte argument
                            // differs for every wrapper in this method and must stay matched to
                            // the setter named beside it.
                            onModeChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setAppearanceMode", "setAppearanceMode(Ljava/lang/String;)V", 0, (byte) 6);
                            composer.updateRememberedValue(onModeChange);
                        }
                        AppearancePickers.AppearanceModePicker(mode, (Function1) (FunctionReferenceImpl) onModeChange, composer, 0);
                        // Spacing rule used throughout the column: 32 between sections, 8 or 12
                        // after a header, and 16 between the accent picker and its preview.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        String accentValue = (String) accentState.getValue();
                        boolean modelChanged1 = composer.changedInstance(model);
                        Object onAccentChange = composer.rememberedValue();
                        if (modelChanged1 || onAccentChange == empty) {
                            onAccentChange = new MethodReferenceLambda(1, model, SettingsViewModel.class, "setAccent",
                                    "setAccent(Ljava/lang/String;)V", 0, (byte) 9);
                            composer.updateRememberedValue(onAccentChange);
                        }
                        AppearancePickers.AccentPicker(accentValue, (Function1) (FunctionReferenceImpl) onAccentChange, composer, 0);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                        // Reads accentState again rather than reusing accentValue, so the preview
                        // and picker show the same value only within one pass of this method.
                        AccentPreviews.AccentPreview((String) accentState.getValue(), composer, 0);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        SettingsWidgets.SectionHeader("Text Size", HelpTopic.DISPLAY_TEXT_SIZE, null, composer, 54, 4);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                        // Opens the text size row: a small "A" at 12, the slider, then a large "A"
                        // at 20, closed by the composer.endNode() after the second label.
                        Modifier textSizeRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy textSizePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int textSizeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap textSizeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textSizeModifier = ComposedModifierKt.materializeModifier(composer, textSizeRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textSizePolicy);
                        NodeUpdater.set(setLocals, composer, textSizeLocals);
                        ArrayListUtils.setCompositeKeyHash(textSizeKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, textSizeModifier);
                        Texts.text("A", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        // Current scale as a float; the slider is bounded to 0.8 through 1.6 by
                        // scaleRange and each move goes to SettingsViewModel.setTextScale.
                        float scale = ((Number) textScaleState.getValue()).floatValue();
                        boolean modelChanged2 = composer.changedInstance(model);
                        Object onScaleChange = composer.rememberedValue();
                        if (modelChanged2 || onScaleChange == empty) {
                            onScaleChange = new MethodReferenceLambda(1, model, SettingsViewModel.class, "setTextScale",
                                    "setTextScale(F)V", 0, (byte) 10);
                            composer.updateRememberedValue(onScaleChange);
                        }
                        FunctionReferenceImpl scaleSetter = (FunctionReferenceImpl) onScaleChange;
                        ClosedFloatingPointRange scaleRange = RangesKt.rangeTo(0.8F, 1.6F);
                        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                        ProvidableCompositionLocal colorSchemeLocal = AppTheme.localColors;
                        // Both colour arguments come from the .a entry of the colour scheme read
                        // through colorSchemeLocal, so the slider's two tinted parts share that
                        // single colour.
                        SliderColors sliderColors = SliderColorDefaults.colors(((AppColors) composer.consume(colorSchemeLocal)).accent,
                                ((AppColors) composer.consume(colorSchemeLocal)).accent, composer, 0);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Modifier sliderModifier = Paddings.symmetric(rowScope.weight(modifier, 1.0F, true), 8.0F, 0.0F);
                        SliderKt.Slider(scale, (Function1) scaleSetter, sliderModifier, false, scaleRange, 7, null, sliderColors, null,
                                composer, 196608, 328);
                        Texts.text("A", null, AppColors.secondaryText(), TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        // Closes the text size row before the percent label, so the label is
                        // placed in the column under the row, aligned to the end by endAlignment.
                        composer.endNode();
                        // The scale is multiplied by 100 and truncated by the int cast before
                        // being joined with "%": 1.25 gives 125, and 1.255 gives 125.5, which
                        // truncates to 125.
                        String percent = (int) (((Number) textScaleState.getValue()).floatValue() * 100.0F) + "%";
                        long percentColor = AppColors.textMuted();
                        long percentSize = TextUnits.sp(13);
                        Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
                        Texts.text(percent, ColumnScopeInstance.INSTANCE.align(modifier, endAlignment), percentColor, percentSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        SettingsWidgets.SectionHeader("Feed Text", null, null, composer, 6, 6);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                        // Threaded line count read as an int from the state's Number value;
                        // changes go to setThreadedLines(int).
                        int lines = ((Number) threadedLines.getValue()).intValue();
                        boolean modelChanged3 = composer.changedInstance(model);
                        Object onLinesChange = composer.rememberedValue();
                        if (modelChanged3 || onLinesChange == empty) {
                            onLinesChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setThreadedLines", "setThreadedLines(I)V", 0, (byte) 11);
                            composer.updateRememberedValue(onLinesChange);
                        }
                        SettingsWidgets.ThreadedLinesSelector(lines, (Function1) (FunctionReferenceImpl) onLinesChange, composer, 390);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        // Translate settings need two callbacks, one toggling visibility and one
                        // setting the target language, plus the language list read from
                        // model.translateLanguages on every pass.
                        boolean translateShown = (Boolean) showTranslateButton.getValue();
                        boolean modelChanged4 = composer.changedInstance(model);
                        Object onTranslateToggle = composer.rememberedValue();
                        if (modelChanged4 || onTranslateToggle == empty) {
                            onTranslateToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setShowTranslateButton", "setShowTranslateButton(Z)V", 0, (byte) 12);
                            composer.updateRememberedValue(onTranslateToggle);
                        }
                        Function1 translateToggle = (Function1) (FunctionReferenceImpl) onTranslateToggle;
                        String target = (String) translateTargetState.getValue();
                        List languages = (List) model.translateLanguages.getValue();
                        boolean modelChanged5 = composer.changedInstance(model);
                        Object onTargetChange = composer.rememberedValue();
                        if (modelChanged5 || onTargetChange == empty) {
                            onTargetChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setTranslateTarget", "setTranslateTarget(Ljava/lang/String;)V", 0, (byte) 13);
                            composer.updateRememberedValue(onTargetChange);
                        }
                        SettingsWidgets.TranslateSettings(translateShown, translateToggle, target, languages,
                                (Function1) (FunctionReferenceImpl) onTargetChange, composer, 0);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        // Opens the pill row: a header holding the remaining width via
                        // rowScope.weight(modifier, 1.0F, true) followed by a switch.
                        Modifier pillRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy pillPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int pillKey = composer.getCompoundKeyHash();
                        CompositionLocalMap pillLocals = composer.getCurrentCompositionLocalMap();
                        Modifier pillModifier = ComposedModifierKt.materializeModifier(composer, pillRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, pillPolicy);
                        NodeUpdater.set(setLocals, composer, pillLocals);
                        ArrayListUtils.setCompositeKeyHash(pillKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, pillModifier);
                        Modifier pillLabel = rowScope.weight(modifier, 1.0F, true);
                        SettingsWidgets.SectionHeader("New Posts Pill", HelpTopic.DISPLAY_NEW_POSTS_PILL, pillLabel,
                                composer, 54, 0);
                        boolean pillShown = (Boolean) newPostsPillState.getValue();
                        boolean modelChanged6 = composer.changedInstance(model);
                        Object onPillToggle = composer.rememberedValue();
                        if (modelChanged6 || onPillToggle == empty) {
                            onPillToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setShowNewPostsPill", "setShowNewPostsPill(Z)V", 0, (byte) 14);
                            composer.updateRememberedValue(onPillToggle);
                        }
                        // All switches in this column build their colours the same way, from
                        // AppColors.switchThumb() and the colour scheme's .a entry.
                        SwitchKt.Switch(pillShown, (Function1) (FunctionReferenceImpl) onPillToggle, null, null, true,
                                SwitchColorDefaults.colors(AppColors.switchThumb(), ((AppColors) composer.consume(colorSchemeLocal)).accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532),
                                null, composer, 0, 92);
                        // The pill row has no separate composer.endNode(); this mc6.y call, with
                        // true and a 32 spacing value, runs before the badge row is opened.
                        composer.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 6);
                        // Opens the badge row, built the same way as the pill row, with the switch
                        // bound to hideJaldaFenBadge and setHideJaldaFenBadge.
                        Modifier badgeRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int badgeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeModifier = ComposedModifierKt.materializeModifier(composer, badgeRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                        NodeUpdater.set(setLocals, composer, badgeLocals);
                        ArrayListUtils.setCompositeKeyHash(badgeKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, badgeModifier);
                        SettingsWidgets.SectionHeader("Hide Nostr Vault logo on posts", null, rowScope.weight(modifier, 1.0F, true),
                                composer, 6, 2);
                        boolean badgeHidden = (Boolean) hideJaldaFenBadge.getValue();
                        boolean modelChanged7 = composer.changedInstance(model);
                        Object onBadgeToggle = composer.rememberedValue();
                        if (modelChanged7 || onBadgeToggle == empty) {
                            onBadgeToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setHideJaldaFenBadge", "setHideJaldaFenBadge(Z)V", 0, (byte) 15);
                            composer.updateRememberedValue(onBadgeToggle);
                        }
                        SwitchKt.Switch(badgeHidden, (Function1) (FunctionReferenceImpl) onBadgeToggle, null, null, true,
                                SwitchColorDefaults.colors(AppColors.switchThumb(), ((AppColors) composer.consume(colorSchemeLocal)).accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532),
                                null, composer, 0, 92);
                        composer.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 6);
                        // Post button layout is held as a single String and edited as a whole by
                        // PostButtonsEditor, which reports changes back through setPostButtons.
                        String buttons = (String) postButtons.getValue();
                        boolean modelChanged8 = composer.changedInstance(model);
                        Object onButtonsChange = composer.rememberedValue();
                        if (modelChanged8 || onButtonsChange == empty) {
                            onButtonsChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setPostButtons", "setPostButtons(Ljava/lang/String;)V", 0, (byte) 16);
                            composer.updateRememberedValue(onButtonsChange);
                        }
                        PostButtonWidgets.PostButtonsEditor(buttons, (Function1) (FunctionReferenceImpl) onButtonsChange, composer, 0);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        SettingsWidgets.SectionHeader("Send Delay", HelpTopic.POST_SEND_DELAY, null, composer, 54, 4);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                        // Chip row spacing of 8 between chips; the row uses fa.y alignment rather
                        // than the rowAlignment shared by the other rows.
                        Arrangement.HorizontalOrVertical chipSpacing = Arrangements.spacedBy(8.0F);
                        Modifier chipRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(chipSpacing, Alignment.Companion.getTop(), composer, 6);
                        int chipRowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier chipRowModifier = ComposedModifierKt.materializeModifier(composer, chipRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, chipRowPolicy);
                        NodeUpdater.set(setLocals, composer, chipRowLocals);
                        ArrayListUtils.setCompositeKeyHash(chipRowKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, chipRowModifier);
                        // Opens a group around the chip loop so a changing number of chips stays
                        // inside one group; it is closed by the composer.endReplaceGroup() right after the
                        // loop.
                        composer.startReplaceGroup(-780615132);
                                                // One chip per entry in SendDelaySettings.DELAY_OPTIONS, in that list's
                        // order; an empty list leaves the row empty.
                        Iterator iterator = PendingPostManager.sendDelayOptions.iterator();
                        while (iterator.hasNext()) {
                            int seconds = ((Number) iterator.next()).intValue();
                            int selected;
                            // A chip is selected when its seconds equal the current send delay,
                            // for example delay 5 selects only the chip for 5, and a delay missing
                            // from the options selects none.
                            if (((Number) sendDelayState.getValue()).intValue() == seconds) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            Alignment center = Alignment.Companion.getCenter();
                            // Every chip is 40 high with 10-radius clipping and takes the weighted
                            // share from rowScope.weight(modifier, 1.0F, true), so the chips split the row
                            // width.
                            Modifier chipClip = SettingsWidgets.clipToShape(SizeModifiers.height(rowScope.weight(modifier, 1.0F, true), 40.0F),
                                    Shapes.rounded(10.0F));
                            long backgroundColor;
                            // Each branch opens and closes its own keyed group so selected and
                            // unselected chips keep distinct group structures; the selected
                            // background is the scheme's .a colour at 0.2 through f31.b.
                            if (selected != 0) {
                                composer.startReplaceGroup(347540299);
                                backgroundColor = Colors.withAlpha(0.2F, ((AppColors) composer.consume(AppTheme.localColors)).accent);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(347542090);
                                composer.endReplaceGroup();
                                backgroundColor = AppColors.surfaceVariant();
                            }
                            Modifier chipBackground = Backgrounds.background(chipClip, backgroundColor, backgroundShape);
                            Modifier chipBorder;
                            // Only the selected chip gets a 2-wide border in the scheme's .a
                            // colour with the same 10 radius; the others add the plain modifier,
                            // so no border.
                            if (selected != 0) {
                                composer.startReplaceGroup(347546806);
                                chipBorder = Borders.border(modifier, 2.0F, ((AppColors) composer.consume(AppTheme.localColors)).accent, Shapes.rounded(10.0F));
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(347554881);
                                composer.endReplaceGroup();
                                chipBorder = modifier;
                            }
                            Modifier chipStyled = chipBackground.then(chipBorder);
                            // The click action is rebuilt when either the model or this chip's
                            // seconds change, so each chip's SendDelayClickAction holds its own
                            // delay value.
                            boolean clickChanged = composer.changedInstance(model) | composer.changed(seconds);
                            Object onChipClick = composer.rememberedValue();
                            if (clickChanged || onChipClick == empty) {
                                onChipClick = new SendDelayClickAction(model, seconds, (byte) 0);
                                composer.updateRememberedValue(onChipClick);
                            }
                            Modifier chipModifier = Clickables.clickable(chipStyled, true, null, null, (Function0) onChipClick);
                            MeasurePolicy chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            int chipKey = composer.getCompoundKeyHash();
                            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                            Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, chipPolicy);
                            NodeUpdater.set(setLocals, composer, chipLocals);
                            ArrayListUtils.setCompositeKeyHash(chipKey, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, chipMaterialized);
                            // Zero is shown as "Off"; other values go through sr7.k with "s".
                            // Style FontWeight.Companion.getSemiBold() is used for the selected chip and FontWeight.Companion.getNormal() for the rest.
                            Texts.text(seconds == 0 ? "Off" : seconds + "s", null, AppColors.primaryText(), TextUnits.sp(15), null,
                                    selected != 0 ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262058);
                            // Closes this chip's node; every pass of the loop opens exactly one
                            // chip node and closes it here.
                            composer.endNode();
                        }
                        // The first call closes the loop group opened before the loop, the second
                        // closes the chip row node.
                        composer.endReplaceGroup();
                        composer.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        // Opens the tab bar row; its switch calls toggleTabBarAnimation(boolean),
                        // not a setter.
                        Modifier tabBarRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy tabBarPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int tabBarKey = composer.getCompoundKeyHash();
                        CompositionLocalMap tabBarLocals = composer.getCurrentCompositionLocalMap();
                        Modifier tabBarModifier = ComposedModifierKt.materializeModifier(composer, tabBarRow);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, tabBarPolicy);
                        NodeUpdater.set(setLocals, composer, tabBarLocals);
                        ArrayListUtils.setCompositeKeyHash(tabBarKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, tabBarModifier);
                        Modifier tabBarLabel = rowScope.weight(modifier, 1.0F, true);
                        SettingsWidgets.SectionHeader("Keep Tab Bar Full Size", HelpTopic.DISPLAY_TAB_BAR_ANIMATION,
                                tabBarLabel, composer, 54, 0);
                        boolean tabBarFixed = (Boolean) tabBarState.getValue();
                        boolean modelChanged9 = composer.changedInstance(model);
                        Object onTabBarToggle = composer.rememberedValue();
                        if (modelChanged9 || onTabBarToggle == empty) {
                            onTabBarToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "toggleTabBarAnimation", "toggleTabBarAnimation(Z)V", 0, (byte) 7);
                            composer.updateRememberedValue(onTabBarToggle);
                        }
                        Function1 tabBarToggle = (Function1) (FunctionReferenceImpl) onTabBarToggle;
                        long thumbColor = AppColors.switchThumb();
                        ProvidableCompositionLocal switchColorLocal = AppTheme.localColors;
                        SwitchKt.Switch(tabBarFixed, tabBarToggle, null, null, true,
                                SwitchColorDefaults.colors(thumbColor, ((AppColors) composer.consume(switchColorLocal)).accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532),
                                null, composer, 0, 92);
                        composer.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 6);
                        // Opens the zaps-only row, closed by the composer.endNode() after its
                        // switch; its value also decides whether the Default Reaction section is
                        // drawn.
                        Modifier zapsRow = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy zapsPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int zapsKey = composer.getCompoundKeyHash();
                        CompositionLocalMap zapsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier zapsModifier = ComposedModifierKt.materializeModifier(composer, zapsRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, zapsPolicy);
                        NodeUpdater.set(setLocals, composer, zapsLocals);
                        ArrayListUtils.setCompositeKeyHash(zapsKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, zapsModifier);
                        Modifier zapsLabel = rowScope.weight(modifier, 1.0F, true);
                        SettingsWidgets.SectionHeader("Zaps Only", HelpTopic.DISPLAY_ZAPS_ONLY, zapsLabel, composer, 54,
                                0);
                        boolean zapsOnlyValue = (Boolean) zapsOnlyState.getValue();
                        boolean modelChanged10 = composer.changedInstance(model);
                        Object onZapsToggle = composer.rememberedValue();
                        if (modelChanged10 || onZapsToggle == empty) {
                            onZapsToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "toggleZapsOnly", "toggleZapsOnly(Z)V", 0, (byte) 8);
                            composer.updateRememberedValue(onZapsToggle);
                        }
                        SwitchKt.Switch(zapsOnlyValue, (Function1) (FunctionReferenceImpl) onZapsToggle, null, null, true,
                                SwitchColorDefaults.colors(AppColors.switchThumb(), ((AppColors) composer.consume(switchColorLocal)).accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532),
                                null, composer, 0, 92);
                        composer.endNode();
                        // The Default Reaction section exists only while zaps-only is false; when
                        // true the else branch still opens and closes an empty keyed group so the
                        // group layout differs only by key.
                        if (!(Boolean) zapsOnlyState.getValue()) {
                            composer.startReplaceGroup(-1033390978);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 6);
                            SettingsWidgets.SectionHeader("Default Reaction", HelpTopic.DISPLAY_DEFAULT_REACTION, null,
                                    composer, 54, 4);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                            // The picker's visibility state is created once with value false and
                            // kept in the slot; later passes reuse the same state and never
                            // rebuild it.
                            Object pickerStateHolder = composer.rememberedValue();
                            if (pickerStateHolder == empty) {
                                pickerStateHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(pickerStateHolder);
                            }
                            MutableState showPicker = (MutableState) pickerStateHolder;
                            Modifier pickerBackground = Backgrounds.background(
                                    SettingsWidgets.clipToShape(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(10.0F)), AppColors.surfaceVariant(),
                                    backgroundShape);
                            Object openPicker = composer.rememberedValue();
                            if (openPicker == empty) {
                                // The open action holds showPicker and is created only once; the
                                // dismiss action below is built the same way with another byte
                                // value.
                                openPicker = new BooleanStateAction(showPicker, (byte) 24);
                                composer.updateRememberedValue(openPicker);
                            }
                            // The whole reaction row is clickable with the description "Choose the
                            // default reaction" and padded 14 horizontally and 10 vertically
                            // around its content.
                            Modifier pickerModifier = Paddings.symmetric(Clickables.clickable(pickerBackground, true, "Choose the default reaction", null, (Function0) openPicker), 14.0F, 10.0F);
                            MeasurePolicy reactionPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                            int reactionKey = composer.getCompoundKeyHash();
                            CompositionLocalMap reactionLocals = composer.getCurrentCompositionLocalMap();
                            Modifier reactionModifier = ComposedModifierKt.materializeModifier(composer, pickerModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, reactionPolicy);
                            NodeUpdater.set(setLocals, composer, reactionLocals);
                            ArrayListUtils.setCompositeKeyHash(reactionKey, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, reactionModifier);
                            long labelColor = AppColors.primaryText();
                            Texts.text("Reaction", rowScope.weight(modifier, 1.0F, true), labelColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                            // Shows the current default reaction at size 24 between the "Reaction"
                            // label and a 16-sized chevron.
                            Texts.text((String) reactionState.getValue(), null, 0L, TextUnits.sp(24), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 6.0F), composer, 0);
                            ImageVector chevronIcon = androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                            long chevronColor = AppColors.secondaryText();
                            IconViews.icon(chevronIcon, null, SizeModifiers.size(modifier, 16.0F), chevronColor, composer, 432, 0);
                            composer.endNode();
                            // The sheet is composed only while showPicker is true; the false
                            // branch opens and closes an empty group under its own key.
                            if ((Boolean) showPicker.getValue()) {
                                composer.startReplaceGroup(-1032016221);
                                SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                                Object dismissPicker = composer.rememberedValue();
                                MutableState pickerVisible;
                                if (dismissPicker == empty) {
                                    // Aliases showPicker so the reaction action below receives the
                                    // same state that the dismiss action clears.
                                    dismissPicker = new BooleanStateAction(pickerVisible = showPicker, (byte) 25);
                                    composer.updateRememberedValue(dismissPicker);
                                } else {
                                    pickerVisible = showPicker;
                                }
                                Function0 onDismiss = (Function0) dismissPicker;
                                boolean modelChanged11 = composer.changedInstance(model);
                                Object onReactionPicked = composer.rememberedValue();
                                if (modelChanged11 || onReactionPicked == empty) {
                                    // Rebuilt only when the model changes, because the state it
                                    // captures is created once; it is handed both the model and
                                    // the visibility state.
                                    onReactionPicked = new ReactionSelectedAction(model, pickerVisible, (byte) 7);
                                    composer.updateRememberedValue(onReactionPicked);
                                }
                                ReactionPickers.ReactionPickerSheet(sheetState, onDismiss, (Function1) onReactionPicked, null,
                                        composer, 48, 8);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1031600108);
                                composer.endReplaceGroup();
                            }
                            // Closes the Default Reaction group opened by s41.t with key
                            // -1033390978.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1031586220);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Both branches return this same value, on skipped passes as well.
                    return Unit.INSTANCE;
                }
            // Variant 1 (the top bar) waits in FeedSettingsContentWaiting.case1 for SelectionWidgets, MenuStateAction and the menu contents (no file builds it).
            default:
                return Unit.INSTANCE;
        }
    }

    // The top bar constructor (variant 1) waits in FeedSettingsContentWaiting with its variant.
}
