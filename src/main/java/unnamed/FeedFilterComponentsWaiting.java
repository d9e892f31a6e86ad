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
}
