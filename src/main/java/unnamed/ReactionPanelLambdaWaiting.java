/*
 * ReactionPanelLambda's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into ReactionPanelLambda's switch when its
 * names are written.
 */
package unnamed;

final class ReactionPanelLambdaWaiting {
    private ReactionPanelLambdaWaiting() {
    }

    // ReactionPanelLambda kind 0: waits for ReactionRepository, ReactionToggle, FeedFilterState, PairedStateAction, ReactionPickHandler, ReactionPicker, ReactionCountHandler and ReactionChips. Names no file holds; only its own constructor (waiting below) makes kind 0, and no file calls it.
    static Object case0(ReactionPanelLambda self, Object obj, Object obj2, Object obj3) {
        byte caseIndex = self.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = self.pickerState;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (0) {
            case 0: {
                ReactionRepository repository = (ReactionRepository) first;
                ReactionToggle toggle = (ReactionToggle) second;
                Function1 firstCallback = (Function1) third;
                Function1 secondCallback = (Function1) fourth;
                List list = (List) fifth;
                FeedFilterState filterState = (FeedFilterState) seventh;
                MutableState visibleState = (MutableState) sixth;
                MutableState pickState = (MutableState) eighth;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                // Fails fast if the scope is null; the scope itself is not used afterwards.
                columnScope.getClass();

                // The body is skipped only when the composer allows it. The second argument is
                // false only when bits 0x11 mask to exactly 16, which means bit 4 is set and bit 0
                // is clear. For example, 17 gives true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier fill = modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                    MutableState paletteState = mutableState;
                    // The inner call pads by 16 horizontally and 0 vertically. The outer call then
                    // adds 16 through its fourth padding argument.
                    Modifier padded = Paddings.padding(
                            Paddings.symmetric(fill, 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ConstantsHolder.FALLBACK.getClass();
                    // A node is created while inserting and reused otherwise. The four setProperty
                    // calls below must come after this step, and the group is closed by
                    // endReplaceGroup(true) near the end of the case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Properties are applied in a fixed order: measure policy, locals, key hash,
                    // then modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    boolean expanded = this.expanded;
                    // Each branch opens a group with its own key, so toggling expanded swaps whole
                    // groups instead of mixing their remembered slots.
                    if (expanded) {
                        composer.startReplaceableGroup(2016123166);
                        EmojiPalette$State value = (EmojiPalette$State) paletteState.getValue();
                        value.getClass();
                        // The emojis are sorted with a comparator built from the same palette
                        // state.
                        List sorted = kotlin.collections.CollectionsKt.sortedWith(value.slots, new EventComparator(value, (byte) 6));
                        boolean visible = (Boolean) visibleState.getValue();
                        ReactionPick currentPick = (ReactionPick) pickState.getValue();
                        // Created only on first composition. It reads the two states when it is
                        // invoked, so it never needs rebuilding.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new PairedStateAction(visibleState, pickState, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 dismiss = (Function0) remembered;
                        // Non-short-circuiting | makes every changed check run on every pass. When
                        // any input differs, a new handler is built.
                        boolean changed = composer.changedInstance(repository) | composer.changed(toggle) | composer.changed(firstCallback)
                                | composer.changed(expanded) | composer.changed(secondCallback);
                        Object rememberedHandler = composer.rememberedValue();
                        if (changed || rememberedHandler == empty) {
                            rememberedHandler = new ReactionPickHandler(firstCallback, secondCallback, repository, visibleState, pickState, toggle, expanded);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        ReactionPicker.render(sorted, visible, currentPick, dismiss, (Function1) rememberedHandler, composer, 3072);
                        ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        composer.endReplaceGroup();
                    } else {
                        // The collapsed branch is an empty group that keeps the slot layout
                        // balanced.
                        composer.startReplaceableGroup(2016520059);
                        composer.endReplaceGroup();
                    }
                    Map counts;
                    if (filterState != null) {
                        counts = (Map) filterState.mapState.getValue();
                    } else {
                        counts = null;
                    }
                    // Falls back to the empty map when there is no filter state or when its map
                    // value is null.
                    Map map = counts == null ? kotlin.collections.MapsKt.emptyMap() : counts;
                    // The same inputs are checked again because each rememberedValue call reads
                    // the next slot. The order of remember calls must therefore stay the same on
                    // every pass.
                    boolean changed = composer.changedInstance(repository) | composer.changed(toggle) | composer.changed(firstCallback)
                            | composer.changed(expanded) | composer.changed(secondCallback);
                    Object rememberedCounts = composer.rememberedValue();
                    if (changed || rememberedCounts == empty) {
                        ReactionCountHandler handler = new ReactionCountHandler(firstCallback, secondCallback, repository, pickState, visibleState, toggle, expanded);
                        composer.updateRememberedValue(handler);
                        rememberedCounts = handler;
                    }
                    // Chips are laid out with 320 as their width argument. The count handler is
                    // rebuilt only when the inputs above change.
                    ReactionChips.render(list, map, (Function1) (FunctionBase) rememberedCounts, 320.0F, null, null, composer, 3072, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
        return null;
    }

    // ReactionPanelLambda kind 1: waits for FractionModifier and EntryListContent. Names no file holds; only its own constructor (waiting below) makes kind 1, and no file calls it.
    static Object case1(ReactionPanelLambda self, Object obj, Object obj2, Object obj3) {
        byte caseIndex = self.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = self.pickerState;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (1) {
            case 1: {
                FractionModifier target = (FractionModifier) first;
                List list = (List) fifth;
                MutableState state1 = (MutableState) second;
                MutableState state2 = (MutableState) third;
                MutableState state3 = (MutableState) fourth;
                MutableState state4 = (MutableState) seventh;
                MutableState selectedState = (MutableState) eighth;
                MutableState flagState = (MutableState) sixth;
                PaddingValues insets = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                insets.getClass();
                // When the caller left bits 1 and 2 unset, this case works out the insets bit
                // itself: 4 if the insets changed, 2 if not. For example, intValue 0 with changed
                // insets becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(insets) ? 4 : 2;
                }
                // Same skip rule as case 0, but with mask 0x13 compared against 18.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // size is passed into the list content and also checked as its own input.
                    int size = ((List) selectedState.getValue()).size();
                    boolean listChanged = composer.changed((List) selectedState.getValue());
                    Object remembered = composer.rememberedValue();
                    // The set is rebuilt from the selected list only when that list changes, which
                    // avoids redoing toSet on every pass.
                    if (listChanged || remembered == empty) {
                        remembered = kotlin.collections.CollectionsKt.toSet((List) selectedState.getValue());
                        composer.updateRememberedValue(remembered);
                    }
                    Set set = (Set) remembered;
                    // Vertical padding grows with the insets: a minValue of 24 gives top 32, and a
                    // maxValue of 48 gives bottom 64. Horizontal padding stays at 16.
                    float top = Paddings.top(insets) + 8.0F;
                    float bottom = Paddings.bottom(insets) + 16.0F;
                    PaddingValues padding = Paddings.paddingValues(16.0F, top, 16.0F, bottom);
                    // Items are spaced 8 apart.
                    Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
                    Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean changed = composer.changedInstance(list) | composer.changedInstance(target) | composer.changed(state1);
                    boolean changed1 = changed | composer.changed(mutableState) | composer.changed(state2) | composer.changed(state3);
                    boolean expanded = this.expanded;
                    // Any change in these eleven inputs, including expanded, set and size,
                    // replaces the remembered list content.
                    boolean changed2 = composer.changed(expanded) | changed1 | composer.changedInstance(set) | composer.changed(size)
                            | composer.changed(state4);
                    Object rememberedContent = composer.rememberedValue();
                    if (changed2 || rememberedContent == empty) {
                        EntryListContent content = new EntryListContent(list, target, state1, mutableState, state2, state3, expanded, set, size, flagState, state4);
                        composer.updateRememberedValue(content);
                        rememberedContent = content;
                    }
                    LazyDslKt.LazyColumn(fill, null, padding, false, arrangement, null, null, false, null, (Function1) rememberedContent, composer, 24582, 490);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
        return null;
    }

    // ReactionPanelLambda kind 2: waits for FractionModifier and DatedEntryListContent. Names no file holds; only its own constructor (waiting below) makes kind 2, and no file calls it.
    static Object case2(ReactionPanelLambda self, Object obj, Object obj2, Object obj3) {
        byte caseIndex = self.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = self.pickerState;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (2) {
            case 2: {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) first;
                OpenBackup e = (OpenBackup) second;
                List l3 = (List) fifth;
                Set set = (Set) third;
                List e22 = (List) fourth;
                Map map = (Map) seventh;
                FractionModifier fm1 = (FractionModifier) sixth;
                List l4 = (List) eighth;
                PaddingValues kv = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                kv.getClass();
                // Same fallback for the insets bit as in case 1.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(kv) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Padding here follows the same formula as in case 1: minValue + 8 on top,
                    // maxValue + 16 at the bottom.
                    float top = Paddings.top(kv) + 8.0F;
                    float bottom = Paddings.bottom(kv) + 16.0F;
                    PaddingValues r = Paddings.paddingValues(16.0F, top, 16.0F, bottom);

                    Arrangement.HorizontalOrVertical g = Arrangements.spacedBy(8.0F);
                    Modifier m1 = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean changed = composer.changedInstance(simpleDateFormat) | composer.changedInstance(e);
                    boolean expanded = this.expanded;
                    // The content is rebuilt whenever the format, the backup, expanded, or any
                    // list, set or map input differs.
                    boolean changed1 = changed | composer.changed(expanded) | composer.changedInstance(l3) | composer.changedInstance(set)
                            | composer.changedInstance(e22) | composer.changedInstance(map) | composer.changedInstance(fm1)
                            | composer.changedInstance(l4);
                    Object gv = composer.rememberedValue();
                    if (changed1 || gv == empty) {
                        gv = new DatedEntryListContent(fm1, mutableState, e, simpleDateFormat, e22, l4, l3, map, set, expanded);
                        composer.updateRememberedValue(gv);
                    }
                    LazyDslKt.LazyColumn(m1, null, r, false, g, null, null, false, null, (Function1) gv, composer, 24582, 490);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
        return null;
    }

    // ReactionPanelLambda's kind-0 constructor: waits for ReactionRepository, ReactionToggle and FeedFilterState; no file calls it.
    /**
     * Case 0. Note that mutableState4 goes to sixth and is read as the visibility state, while
     * mutableState5 goes to eighth and is read as the current pick.
     */
    public ReactionPanelLambda(boolean bl4, ReactionRepository reactionRepository2, ReactionToggle reactionToggle2, Function1 function11, Function1 function12, List list, FeedFilterState feedFilterState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.caseIndex = 0;
        this.expanded = bl4;
        this.first = reactionRepository2;
        this.second = reactionToggle2;
        this.third = function11;
        this.fourth = function12;
        this.fifth = list;
        this.seventh = feedFilterState;
        this.pickerState = mutableState3;
        this.sixth = mutableState4;
        this.eighth = mutableState5;
    }

    // ReactionPanelLambda's kind-2 constructor: waits for FractionModifier; no file calls it.
    /**
     * Case 2. The parameter order differs from the field order: the date format is first, the set
     * is third, and the target is sixth.
     */
    public ReactionPanelLambda(FractionModifier target, MutableState pickState, OpenBackup backup, SimpleDateFormat dateFormat, List entries, List firstList, List secondList, Map map, Set set, boolean expanded) {
        this.caseIndex = 2;
        this.first = dateFormat;
        this.second = backup;
        this.expanded = expanded;
        this.fifth = entries;
        this.third = set;
        this.fourth = firstList;
        this.seventh = map;
        this.sixth = target;
        this.eighth = secondList;
        this.pickerState = pickState;
    }

    // ReactionPanelLambda's kind-1 constructor: waits for FractionModifier; no file calls it.
    /**
     * Case 1. flagState goes to sixth, and state5 goes to eighth, where invoke reads it as the
     * selected list.
     */
    public ReactionPanelLambda(FractionModifier target, List list, MutableState state1, MutableState mutableState, MutableState state2, MutableState state3, boolean expanded, MutableState state4, MutableState state5, MutableState flagState) {
        this.caseIndex = 1;
        this.first = target;
        this.fifth = list;
        this.second = state1;
        this.pickerState = mutableState;
        this.third = state2;
        this.fourth = state3;
        this.expanded = expanded;
        this.seventh = state4;
        this.eighth = state5;
        this.sixth = flagState;
    }
}
