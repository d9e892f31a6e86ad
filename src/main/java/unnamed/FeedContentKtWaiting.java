/*
 * FeedContentKt's members that nothing live calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a member comes back into FeedContentKt when its names are
 * written.
 */
package unnamed;

final class FeedContentKtWaiting {
    private FeedContentKtWaiting() {
    }

    // FeedContentKt.feedList: waits for RecipeGridContent (kind 0, the recipe grid's LazyVerticalGrid content: the
    // topic chips and the recipe cards), a name no file holds. Only its own restart block (FeedListRestart, kinds 1 and
    // 2, which only it builds) calls it.
    public static final void feedList(FeedMode mode, List notes, Map profiles, boolean loading, androidx.compose.foundation.layout.PaddingValues padding, Function1 onOpen, Function0 onPrimaryAction, boolean primaryEnabled,
            Function0 onSecondaryAction, boolean secondaryEnabled, Composer composer, int $changed) {
        composer.startRestartGroup(-1594018625);
        // Ten arguments fill ten three-bit slots, from mode at 2/4 up to secondaryEnabled at
        // 2^28/2^29.
        int $dirty = $changed | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changed(notes) ? 32 : 16) | (composer.changed(profiles) ? 256 : 128)
                | (composer.changed(loading) ? 2048 : 1024) | (composer.changed(padding) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536)
                | (composer.changedInstance(onPrimaryAction) ? 1048576 : 524288) | (composer.changed(primaryEnabled) ? 8388608 : 4194304) | (composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432)
                | (composer.changed(secondaryEnabled) ? 536870912 : 268435456);
        boolean trueFlag = true;
        ScopeUpdateScope scope;
        FeedListRestart restart;
        // 0x12492493 selects bit 0 and the unchanged bit of each of the ten slots. 306783378 is
        // 0x12492492, the value when every slot is unchanged and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            // With no notes, the empty-state view appears only when not loading. While loading,
            // the group stays empty and nothing is drawn.
            if (notes.isEmpty()) {
                composer.startReplaceGroup(2044966515);
                if (!loading) {
                    composer.startReplaceGroup(1451440861);
                    int shifted = $dirty >> 12;
                    // The shifts move each forwarded argument's change bits from feedList's slots
                    // into emptyFeed's own slot order. For example, $dirty & 0xe passes mode
                    // straight through as emptyFeed's first slot.
                    FeedWidgets.emptyFeed(mode, primaryEnabled, onPrimaryAction, onSecondaryAction, null, secondaryEnabled, false, null, composer,
                            $dirty >> 15 & 0x1c00 | ($dirty & 0xe | $dirty >> 18 & 0x70 | shifted & 0x380) | shifted & 0x70000, 208);
                } else {
                    composer.startReplaceGroup(2045084067);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // This early return closes the restart group itself. The byte passed to
                // FeedListRestart differs for each exit.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new FeedListRestart(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction, secondaryEnabled, $changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2045104899);
            composer.endReplaceGroup();
            AppColors palette = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            boolean recipes;
            if (mode == FeedMode.RECIPES) {
                recipes = true;
            } else {
                recipes = false;
            }
            // notesBits == 32 means the notes slot reports changed. It is reused below as the
            // notes key for the categories, the effect and the filter.
            int notesBits = $dirty & 0x70;
            boolean categoriesChanged = notesBits == 32 | composer.changed(recipes);
            Object categories = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (categoriesChanged || categories == empty) {
                // Categories are computed only in RECIPES mode. Every other mode gets an empty
                // list.
                categories = recipes ? RecipeTopics.INSTANCE.topCategories(notes) : CollectionsKt.emptyList();
                composer.updateRememberedValue(categories);
            }
            List topCategories = (List) categories;
            Object[] keys = {mode};
            Object initial = composer.rememberedValue();
            if (initial == empty) {
                initial = new StateInit((byte) 21);
                composer.updateRememberedValue(initial);
            }
            // The topic is saved with mode as its key, so changing mode resets it to the value
            // from the StateInit initializer, while the same mode keeps its topic.
            MutableState topicState = (MutableState) ComposeCalls.rememberSaveable(keys, (Function0) initial, composer, 48);
            String topic = (String) topicState.getValue();
            boolean effectChanged = composer.changed(topicState) | notesBits == 32;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new BackgroundTaskContinuation(notes, topicState, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The effect restarts whenever notes or the current topic changes, and it receives the
            // topic state.
            EffectsKt.LaunchedEffect(notes, topic, (Function2) effect, composer, 0);
            String currentTopic = (String) topicState.getValue();
            boolean notesChanged = notesBits == 32;
            boolean filterChanged = composer.changed(currentTopic) | notesChanged;
            Object filtered = composer.rememberedValue();
            // Filtering runs for every mode, not only recipes, and is recomputed when the topic or
            // the notes change.
            if (filterChanged || filtered == empty) {
                filtered = RecipeTopics.INSTANCE.filter(notes, (String) topicState.getValue());
                composer.updateRememberedValue(filtered);
            }
            List visibleNotes = (List) filtered;
            Modifier.Companion root = Modifier.Companion;
            if (recipes) {
                composer.startReplaceGroup(2046125636);
                GridCells.Adaptive cells = AdaptiveCells.of(150.0f);
                float topPadding = Paddings.top(padding);
                // The grid adds 16 to the caller's bottom padding and uses 16 on each side.
                // Example: a bottom padding of 80 becomes 96.
                float bottomPadding = Paddings.bottom(padding) + 16.0f;
                androidx.compose.foundation.layout.PaddingValues gridPadding = Paddings.paddingValues(16.0f, topPadding, 16.0f, bottomPadding);
                Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0f);
                Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(12.0f);
                Modifier fillSize = SizeKt.fillMaxSize(root, 1.0f);
                // The grid content is rebuilt on changes to categories, topic state, visible
                // notes, profiles (slot 0x380 equal to 256) or onOpen (slot 0x70000 equal to
                // 131072).
                boolean contentChanged = composer.changedInstance(topCategories) | composer.changed(topicState) | composer.changedInstance(visibleNotes) | ($dirty & 0x380) == 256
                        | (($dirty & 0x70000) != 131072 ? false : trueFlag);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    content = new RecipeGridContent(topCategories, visibleNotes, topicState, profiles, onOpen, (byte) 0);
                    composer.updateRememberedValue(content);
                }
                // foundation's LazyVerticalGrid with its reverseLayout (defaulted) and the second
                // changed word (0: the content slot uncertain) that the call takes.
                androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(cells, fillSize, null, gridPadding, false, columnSpacing, rowSpacing, null, false, null, (Function1) content, composer, 1769520, 0, 916);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new FeedListRestart(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction, secondaryEnabled, $changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group keeps this branch's slot layout aligned with the recipe
            // branch above.
            composer.startReplaceGroup(2047816035);
            composer.endReplaceGroup();
            Modifier fillSize = SizeKt.fillMaxSize(root, 1.0f);
            // The list content also depends on palette, because ArticleListContent captures it
            // along with the recipes flag.
            boolean contentChanged = composer.changedInstance(visibleNotes) | ($dirty & 0x70000) == 131072 | (($dirty & 0x380) != 256 ? false : trueFlag) | composer.changed(recipes)
                    | composer.changedInstance(palette);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                ArticleListContent listContent = new ArticleListContent(visibleNotes, onOpen, palette, profiles, recipes);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // $dirty >> 6 & 0x380 moves padding's bits 8192/16384 to 128/256, the third slot,
            // which is the column's padding argument. The 6 marks the first argument as already
            // known.
            LazyDslKt.LazyColumn(fillSize, null, padding, false, null, null, null, false, null, (Function1) content, composer, $dirty >> 6 & 0x380 | 6, 506);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new FeedListRestart(mode, notes, profiles, loading, padding, onOpen, onPrimaryAction, primaryEnabled, onSecondaryAction, secondaryEnabled, $changed, (byte) 2);
        scope.updateScope(restart);
    }
}
