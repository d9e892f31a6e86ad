/*
 * FeedFilterComponents' members that nothing live calls, kept out of the build with their lines unchanged until the
 * names they wait for are written. This file is in no build list; a member comes back into FeedFilterComponents when
 * its names are written.
 */
package unnamed;

final class FeedFilterComponentsWaiting {
    private FeedFilterComponentsWaiting() {
    }

    // FeedFilterComponents.LanguageSection: waits for LanguageListContent and SlotBlock, names no file holds. Only its
    // own restart block (LanguageSectionRestart kind 1, which only it builds) calls it.
    /**
     * An icon button that opens a bottom sheet listing the device's languages. The sheet content
     * receives that list, the current selection and the change callback.
     */
    public static final void LanguageSection(List languages, Function1 onLanguagesChange, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-1534192909);
        int dirty = changedFlags | (composer.changed(languages) ? 4 : 2)
                | (composer.changedInstance(onLanguagesChange) ? 32 : 16);
        // 0x13 keeps bit 0 and the two "unchanged" bits, 2 and 16. The value 18 means both
        // arguments are unchanged and bit 0 is clear. If languages changes, its slot gives 4, so
        // (dirty & 0x13) is 16 and the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            Object menuOpenValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuOpenValue == empty) {
                menuOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuOpenValue);
            }
            MutableState menuOpen = (MutableState) menuOpenValue;
            Object localesValue = composer.rememberedValue();
            // The device locale list is read only on the first pass and then cached, so later
            // changes to system locales are not seen while this slot is kept.
            if (localesValue == empty) {
                LocaleList localeList = LocaleList.getDefault();
                localeList.getClass();
                // Walks the indices from 0 to localeList.size(). An empty locale list gives an
                // empty range, and an empty tag list is passed to the parser.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, localeList.size());
                // The capacity comes from the range size, with 10 passed to collectionSizeOf.
                ArrayList tags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    tags.add(localeList.get(((IntIterator) iterator).nextInt()).toLanguageTag());
                }
                // The BCP 47 tags from toLanguageTag are turned into the list the sheet shows.
                localesValue = LanguageParser.parseLanguages(tags);
                composer.updateRememberedValue(localesValue);
            }
            List deviceLanguages = (List) localesValue;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxContext);
            Integer boxHashBoxed = boxHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashBoxed);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            Object openMenuValue = composer.rememberedValue();
            if (openMenuValue == empty) {
                // Variant 20 is the opening setter for this sheet, and variant 21 below is its
                // closing setter. Both are remembered once per group.
                openMenuValue = new PreferenceSetter(menuOpen, (byte) 20);
                composer.updateRememberedValue(openMenuValue);
            }
            Function0 openMenu = (Function0) openMenuValue;
            Modifier sizeModifier = SizeModifiers.size(base, 32.0F);
            // Set only when the languages slot reports changed (value 4), so the click semantics
            // follow the current selection.
            int keyChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object semanticsBlock = composer.rememberedValue();
            if (keyChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SlotBlock(languages, (byte) 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The 60 and 1572870 flags are passed the same way in every icon button of this file
            // except the toggle rows below.
            IconButtonKt.IconButton(openMenu, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizeModifier, false, (Function1) semanticsBlock), false, null, null, null, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(1660674767,
                            new LanguageListContent(languages, animationClock, (byte) 0), composer), composer, 1572870, 60);
            boolean menuShown = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new PreferenceSetter(menuOpen, (byte) 21);
                composer.updateRememberedValue(closeMenu);
            }
            // The sheet is sized from the base modifier with 420 as one of its bounds, and it
            // reads the remembered open flag on each pass.
            ComposeCalls.dropdownMenu(menuShown, (Function0) closeMenu, SizeModifiers.heightIn(base, Float.NaN, 420.0F), 0L, null,
                    null, null, 0L, 0.0F,
                    (kotlin.jvm.functions.Function3) ComposeUtils2.rememberCallbackHolder(1029580776,
                            new ScreenLambda(deviceLanguages, onLanguagesChange, languages, (byte) 5), composer),
                    composer, 432, 2040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            // The rerun object keeps languages, the callback and the original changedFlags, with
            // variant 1.
            childHandle.updateScope(new LanguageSectionRestart(languages, onLanguagesChange, changedFlags, (byte) 1));
        }
    }

    // FeedFilterComponents.ToggleRow: waits for ToggleLambda, a name no file holds. Only its own restart block
    // (ToggleRowRecompose kind 4, which only it builds) calls it.
    /**
     * One icon button that runs toggleAction, whose icon and click semantics follow checked.
     */
    public static final void ToggleRow(boolean checked, ToggleDeleteAction toggleAction, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(539419534);
        int dirty = (composer.changed(checked) ? 4 : 2) | changedFlags
                | (composer.changedInstance(toggleAction) ? 32 : 16);
        // Always 1, so keyChanged below is 1 exactly when checked's slot reports changed.
        int keyMatch = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            Modifier sizeModifier = SizeModifiers.size(Modifier.Companion, 32.0F);
            // For example, a new checked value gives (dirty & 0xe) == 4, so keyChanged is 1 and a
            // new ToggleLambda is remembered.
            int keyChanged = (dirty & 0xe) != 4 ? 0 : keyMatch;
            Object semanticsBlock = composer.rememberedValue();
            if (keyChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new ToggleLambda((byte) 24, checked);
                composer.updateRememberedValue(semanticsBlock);
            }
            // toggleAction is in slot 2, so >> 3 moves its change bits into the button's first
            // slot.
            IconButtonKt.IconButton(toggleAction, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizeModifier, false, (Function1) semanticsBlock), false, null, null, null, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(-792947284,
                            new FeedFilterIconContent(checked, animationClock, (byte) 6), composer), composer, dirty >> 3 & 0xe | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            childHandle.updateScope(new ToggleRowRecompose((byte) 4, changedFlags, toggleAction, checked));
        }
    }

    // FeedFilterComponents.FeedMenuContent: waits for PaddingFactory.feedModeMenu (the mode menu), DerivedStateKt.overlay
    // and collectState, MotionSpecs.enter and exit, and FeedMenuPanel, names no file holds. Only FeedSettingsScreen (a
    // round-4 file) and its own restart block (FeedMenuRecompose, which only it builds) call it.
    /**
     * Emits the header row and the filter panel. Every option, filter and callback is passed
     * straight through to the panel's content object, so a new panel control needs a parameter
     * here, a change slot in one of the three words, and an entry in both FeedMenuPanel and
     * FeedMenuRecompose.
     */
    public static final void FeedMenuContent(FeedMode feedMode, String selectedFeed, FeedLayoutMode layoutMode,
            boolean forceVisible, boolean firstOption, boolean secondOption, boolean thirdOption,
            PopularFilter popularFilter, boolean popularOption, boolean toggleChecked, List languages,
            ToggleDeleteAction toggleAction, Function1 onLanguagesChange, boolean buttonsState,
            Function0 onFirstButton, Function0 onSecondButton, PollStatusFilter pollFilter,
            Function1 onPollFilterChange, Function1 onModeSelected, Function0 onDismiss, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onPopularFilterChange,
            Function0 onExtraAction, StateResetAction resetAction, Function0 onMenuAction, int badgeCount,
            Function0 onBadgeClick, boolean badgeHighlighted, Composer composer, int changedFlags) {
        // These getClass calls throw NullPointerException on a null argument before any group is
        // started, so a bad call never leaves a half-open group. toggleAction and resetAction are
        // not in this list.
        feedMode.getClass();
        selectedFeed.getClass();
        layoutMode.getClass();
        popularFilter.getClass();
        languages.getClass();
        onLanguagesChange.getClass();
        onFirstButton.getClass();
        onSecondButton.getClass();
        pollFilter.getClass();
        onPollFilterChange.getClass();
        onModeSelected.getClass();
        onDismiss.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        onPopularFilterChange.getClass();
        onExtraAction.getClass();
        onMenuAction.getClass();
        onBadgeClick.getClass();
        // Opens the restart group that endRestartGroup closes at the bottom. The two calls must
        // stay paired on both the execute and the skip path.
        composer.startRestartGroup(832191596);
        // Change flags, a few bits per parameter.
        int dirtyHead = changedFlags | (composer.changed(feedMode.ordinal()) ? 4 : 2)
                | (composer.changed(selectedFeed) ? 32 : 16) | (composer.changed(layoutMode.ordinal()) ? 256 : 128)
                | (composer.changed(forceVisible) ? 2048 : 1024);
        // Each parameter owns a three-bit slot starting at bit 1. The slot's low bit (2, 16, 128,
        // ...) means unchanged and the next bit (4, 32, 256, ...) means changed, so ten parameters
        // fill bits 1 to 30 of one int. Only this first word carries the caller's changedFlags;
        // the middle and tail words start from zero.
        int dirtyFirst = dirtyHead | (composer.changed(firstOption) ? 16384 : 8192);
        int dirtySecond = dirtyFirst | (composer.changed(secondOption) ? 131072 : 65536);
        int dirtyThird = dirtySecond | (composer.changed(thirdOption) ? 1048576 : 524288);
        int dirtyFilter = dirtyThird | (composer.changed(popularFilter.ordinal()) ? 8388608 : 4194304);
        int dirtyPopular = dirtyFilter | (composer.changed(popularOption) ? 67108864 : 33554432);
        int dirty = dirtyPopular | (composer.changed(toggleChecked) ? 536870912 : 268435456);
        // Ten more slots in the same layout, for languages through onDismiss. Callback parameters
        // use changedInstance, plain values use changed, and enums are compared by ordinal.
        int dirtyMiddle = (composer.changed(languages) ? 4 : 2) | (composer.changedInstance(toggleAction) ? 32 : 16)
                | (composer.changedInstance(onLanguagesChange) ? 256 : 128) | (composer.changed(buttonsState) ? 2048 : 1024)
                | (composer.changedInstance(onFirstButton) ? 16384 : 8192)
                | (composer.changedInstance(onSecondButton) ? 131072 : 65536)
                | (composer.changed(pollFilter.ordinal()) ? 1048576 : 524288)
                | (composer.changedInstance(onPollFilterChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onModeSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onDismiss) ? 536870912 : 268435456);
        // Covers the last ten parameters. The onPopularFilterChange test is written inverted, but
        // it still yields 2048 when changed and 1024 when not, the same encoding as the other
        // slots.
        int dirtyTail = (composer.changedInstance(onPrimaryAction) ? 4 : 2)
                | (composer.changedInstance(onSecondaryAction) ? 32 : 16)
                | (composer.changedInstance(onTertiaryAction) ? 256 : 128)
                | (!composer.changedInstance(onPopularFilterChange) ? 1024 : 2048)
                | (composer.changedInstance(onExtraAction) ? 16384 : 8192)
                | (composer.changedInstance(resetAction) ? 131072 : 65536)
                | (composer.changedInstance(onMenuAction) ? 1048576 : 524288)
                | (composer.changed(badgeCount) ? 8388608 : 4194304)
                | (composer.changedInstance(onBadgeClick) ? 67108864 : 33554432)
                | (composer.changed(badgeHighlighted) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 and the low "unchanged" bit of all ten slots. The result
        // equals 0x12492492 only when all ten report unchanged and bit 0 is clear. For example, if
        // only badgeCount changed, the tail word sets 8388608 instead of 4194304, the tail
        // comparison fails, and the body runs. With all thirty arguments unchanged, all three
        // comparisons match and skipToEnd runs instead.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378
                || (dirtyMiddle & 0x12492493) != 306783378 || (dirtyTail & 0x12492493) != 306783378, dirty & 1)) {
            // Read once here and handed to the filter panel so that its content uses the same
            // style value.
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            // Every rememberedValue call reads the next stored slot in turn. The remembered values
            // in this body must therefore be read in the same order on every pass, or each would
            // get another's object. EMPTY marks a slot filled for the first time.
            Object menuOpenValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuOpenValue == empty) {
                menuOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuOpenValue);
            }
            MutableState menuOpen = (MutableState) menuOpenValue;
            FeedMenuSettings settings = FeedMenuSettings.INSTANCE;
            // Wraps the stored feed-menu settings in a State so that a change to them can be
            // detected below.
            State storedState = SnapshotStateKt.collectAsState(settings.getStored(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean storedChanged = composer.changed((FeedMenuSettings.Stored) storedState.getValue());
            Object modesValue = composer.rememberedValue();
            // The menu mode list is rebuilt only when the stored settings changed or on the first
            // pass; otherwise the cached list is reused.
            if (storedChanged || modesValue == empty) {
                modesValue = settings.menuModes((FeedMenuSettings.Stored) storedState.getValue());
                composer.updateRememberedValue(modesValue);
            }
            List menuModes = (List) modesValue;
            Alignment.Vertical centerBias = Alignment.Companion.getCenterVertically();
            Modifier.Companion base = Modifier.Companion;
            // The picker row takes weight 1 of the available width, centred vertically, with 12
            // and 8 padding.
            Modifier rowModifier = SizeModifiers.heightIn(Paddings.symmetric(
                    androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(base, 1.0F, true), Alignment.Companion.getCenterVertically()), 12.0F, 8.0F), 48.0F, Float.NaN);
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerBias, composer, 48);
            // The hash, context and materialized modifier are gathered before endGroup and written
            // to the node after it. Each node in this file follows the same sequence: policy,
            // context, hash, then modifier.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. Otherwise the existing node's group is
            // skipped and kept, and the setters below refresh it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter writes only when its value differs from the one stored on the node, so
            // an unchanged row does no node work.
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setContext, composer, rowContext);
            Integer rowHashBoxed = rowHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setHash, composer, rowHashBoxed);
            // scheduleRecompose sits between the hash and modifier writes here and in each section
            // below; keep it in that position when adding setters.
            BatchWorker.scheduleRecompose(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            MeasurePolicy pickerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int pickerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pickerContext = composer.getCurrentCompositionLocalMap();
            Modifier pickerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, pickerPolicy);
            NodeUpdater.set(setContext, composer, pickerContext);
            // The picker box writes its hash through NodeUpdater.set as the row does.
            NodeUpdater.set(setHash, composer, (Integer) pickerHash);
            NodeUpdater.set(setModifier, composer, pickerMaterialized);
            // The "feeds.picker" tag is how the picker is found by tag-based lookup, so renaming
            // it changes what such lookups match.
            Modifier pickerModifier = ClipKt.clip(androidx.compose.ui.platform.TestTagKt.testTag(base, "feeds.picker"),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            // Variant 19 of PreferenceSetter acts on menuOpen. It is remembered once, so the click
            // modifier gets the same instance on every pass.
            Object toggleMenu = composer.rememberedValue();
            if (toggleMenu == empty) {
                toggleMenu = new PreferenceSetter(menuOpen, (byte) 19);
                composer.updateRememberedValue(toggleMenu);
            }
            // The picker is exposed with the label "Switch feeds", and tapping it runs the toggle
            // remembered above.
            Modifier clickableModifier = Clickables.clickable(pickerModifier, true, "Switch feeds", null,
                    (Function0) toggleMenu);
            // (dirty & 0xe) == 4 means feedMode's slot reports changed, and (dirty & 0x70) == 32
            // means selectedFeed's does. For example, a new selectedFeed with the same mode gives
            // 0 | 1, so the semantics block is rebuilt with the new pair.
            int keyChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (keyChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new FeedSelectLambda(feedMode, selectedFeed, (byte) 16);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The row content object receives only feedMode; the selected feed name reaches it
            // only through the semantics block.
            RowKt.Row(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsBlock), spacing, centerBias,
                    (kotlin.jvm.functions.Function3) ComposeUtils2.rememberCallbackHolder(-461850622, new ComposeLambdaDispatcher(feedMode, (byte) 9),
                            composer),
                    composer, 432, 0);
            // The menu's visibility is read from the same remembered flag that the picker toggle
            // flips, and variant 26 is the setter the menu calls to close itself.
            boolean menuShown = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new PreferenceSetter(menuOpen, (byte) 26);
                composer.updateRememberedValue(closeMenu);
            }
            // The change bits of the forwarded arguments are moved into the menu's own slot
            // layout. feedMode's slot (bits 1-3) shifts left 9 into slot 4 (0x1c00).
            // onModeSelected's slot in the middle word shifts right 12 into slot 5 (0xe000).
            // onMenuAction's tail slot shifts right 3 into slot 6 (0x70000). resetAction's tail
            // slot shifts left 3 into slot 7 (0x380000). 0x30 fills slot 2 for closeMenu.
            // Reordering the menu's parameters means recomputing these shifts.
            PaddingFactory.feedModeMenu(menuShown, (Function0) closeMenu, menuModes, feedMode, onModeSelected,
                    onMenuAction, resetAction, composer,
                    dirty << 9 & 0x1c00 | 0x30 | dirtyMiddle >> 12 & 0xe000 | dirtyTail >> 3 & 0x70000
                            | 0x380000 & dirtyTail << 3);
            composer.endNode();
            // A weight-1 spacer-size modifier, so the badge box takes the space left after the
            // picker.
            LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeContext = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, badgePolicy);
            NodeUpdater.set(setContext, composer, badgeContext);
            NodeUpdater.set(setHash, composer, (Integer) badgeHash);
            NodeUpdater.set(setModifier, composer, badgeMaterialized);
            // The overlay is shown only for a positive count. With 3 the overlay is emitted; with
            // 0 or a negative count an empty group with another key takes its place. Because the
            // two keys differ, switching between them replaces the group instead of reusing the
            // overlay's slots.
            if (badgeCount > 0) {
                composer.startReplaceGroup(683790209);
                DerivedStateKt.overlay(false,
                        RelayHelpers.applyClickHandler(base, new ComposeActionRenderer((byte) 10)),
                        ComposeUtils2.rememberCallbackHolder(-336260878,
                                new BoundLambda2((byte) 0, badgeCount, onBadgeClick, badgeHighlighted), composer),
                        composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-276980585);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The panel shows when forceVisible is true or the collected state reads false. With
            // forceVisible false and the state true, it animates out using the exit spec.
            State hiddenState = DerivedStateKt.collectState(composer);
            // Enter and exit are built from the same spec values, so the panel moves in and out
            // with matching motion.
            FloatUtils.animatedPanel(forceVisible || !(Boolean) hiddenState.getValue(), null,
                    MotionSpecs.enter(MotionSpecs.buildSpec(0.86F, 273.0F, 380), 2),
                    MotionSpecs.exit(MotionSpecs.buildSpec(0.86F, 273.0F, 380), 2), null,
                    ComposeUtils2.rememberCallbackHolder(657765040,
                            new FeedMenuPanel(forceVisible, onDismiss, layoutMode, animationClock, feedMode,
                                    toggleChecked, toggleAction, buttonsState, onFirstButton, onSecondButton,
                                    pollFilter, onPollFilterChange, onPrimaryAction, languages, onLanguagesChange,
                                    onSecondaryAction, onTertiaryAction, popularFilter, onPopularFilterChange,
                                    onExtraAction, popularOption, firstOption, secondOption, thirdOption, (byte) 0),
                            composer),
                    composer, 1572870);
            composer.endNode();
        } else {
            // Nothing changed, so the stored output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null handle means the group can be run again on its own. The listener keeps every
        // argument and the caller's original changedFlags for that rerun.
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            childHandle.updateScope(new FeedMenuRecompose(feedMode, selectedFeed, layoutMode, forceVisible, firstOption,
                    secondOption, thirdOption, popularFilter, popularOption, toggleChecked, languages, toggleAction,
                    onLanguagesChange, buttonsState, onFirstButton, onSecondButton, pollFilter, onPollFilterChange,
                    onModeSelected, onDismiss, onPrimaryAction, onSecondaryAction, onTertiaryAction,
                    onPopularFilterChange, onExtraAction, resetAction, onMenuAction, badgeCount, onBadgeClick,
                    badgeHighlighted, changedFlags));
        }
    }
}
