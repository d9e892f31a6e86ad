/*
 * ScreenSectionLambda's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into ScreenSectionLambda
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import kotlin.text.StringsKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.ListingDraft;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.List;
import java.util.Map;

final class ScreenSectionLambdaWaiting {

    // ScreenSectionLambda's id 11 constructor, kept out unchanged with the kind it builds: no file calls it. It waits for NoteSource.
    /**
     * Builds the id 11 list section, storing the NoteSource, the two callbacks, the two strings
     * and the map in the fields relayEditorSection reads.
     */
    public ScreenSectionLambda(NoteSource holder, Function1 handler, String value, String flag, Function1 secondary, Map extra) {
        this.id = 11;
        this.holder = holder;
        this.handler = handler;
        this.value = value;
        this.flag = flag;
        this.secondary = secondary;
        this.extra = extra;
    }

    // ScreenSectionLambda's id 0 constructor, kept out unchanged with the kind it builds: no file calls it. It waits for ItemController.
    /**
     * Builds the id 0 item menu section. Each field takes the parameter of the same name, as case
     * 0 reads them.
     */
    public ScreenSectionLambda(ParentNote holder, String value, Function1 handler, ItemController secondary, String flag,
            MutableState extra) {
        this.id = 0;
        this.holder = holder;
        this.value = value;
        this.handler = handler;
        this.secondary = secondary;
        this.flag = flag;
        this.extra = extra;
    }

    // ScreenSectionLambda id 12: the case that ran tagModeSection (kept out below), kept out with it; only ProfileFeedScreen (built, nothing creates it) builds it.
    static Object case12(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 12:
                return tagModeSection(scopeArg, composerArg, changedArg);
        }
        return null;
    }

    // ScreenSectionLambda id 11: the case that ran relayEditorSection (kept out below), kept out with it; no file builds this id.
    static Object case11(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 11:
                return relayEditorSection(scopeArg, composerArg, changedArg);
        }
        return null;
    }

    // ScreenSectionLambda id 8: the case that ran draftActionsSection (kept out below), kept out with it; no file builds this id.
    static Object case8(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 8:
                return draftActionsSection(scopeArg, composerArg, changedArg);
        }
        return null;
    }

    // ScreenSectionLambda id 7: the case that ran networkImportSection (kept out below), kept out with it; no file builds this id.
    static Object case7(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 7:
                return networkImportSection(scopeArg, composerArg, changedArg);
        }
        return null;
    }

    // ScreenSectionLambda id 4 (the feed settings screen), kept out unchanged: no file builds this id. It waits for FeedSettingsViewModel, FeedSeeLambda, RelayCardLambda and TroubleshootLambda.
    static Object case4(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 4:
                {
                    // Case 4 is the feed settings screen in a scrolling column. It shows a titled
                    // card of three view options, a card with the relay edit entry and its
                    // footnote, and a troubleshooting card with its footnote. holder is the
                    // FeedSettingsViewModel, value, flag and handler the three option states,
                    // secondary the relay edit callback and extra the reset state.
                    FeedSettingsViewModel feedSettings = (FeedSettingsViewModel) holder;
                    State firstOption = (State) value;
                    State secondOption = (State) flag;
                    State thirdOption = (State) handler;
                    Function0 onEditRelays = (Function0) secondary;
                    State resetState = (State) extra;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier scrollModifier = LayoutShortcuts.scrollWithPadding(composer,
                                PaddingKt.padding(SizeKt.fillMaxSize(base, 1.0F), padding), false, 14, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                        FeedSettingsParts.sectionTitle("What You See", composer, 6);
                        RoundedCornerShape firstShape = Shapes.rounded(12.0F);
                        long firstColor = AppColors.cardBackground();
                        // Each card is a full-width surface with a 12-radius shape and the card
                        // surface color. Its content is a keyed lambda built here, so the option
                        // states are read inside the card, not by this section.
                        Surfaces.surface(SizeKt.fillMaxWidth(base, 1.0F), firstShape, firstColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(158218928, true, new FeedSeeLambda(feedSettings, firstOption, secondOption, thirdOption, (byte) 21), composer, 54),
                                composer, 12582918, 120);
                        SpacerKt.Spacer(SizeModifiers.height(base, 24.0F), composer, 0);
                        RoundedCornerShape relayShape = Shapes.rounded(12.0F);
                        long relayColor = AppColors.cardBackground();
                        Surfaces.surface(SizeKt.fillMaxWidth(base, 1.0F), relayShape, relayColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1453012839, true, new RelayCardLambda(onEditRelays, (byte) 3), composer, 54), composer,
                                12582918, 120);
                        FeedSettingsParts.sectionFootnote("Your feed reads from the relays marked Read.", composer, 6);
                        SpacerKt.Spacer(SizeModifiers.height(base, 24.0F), composer, 0);
                        FeedSettingsParts.sectionTitle("Troubleshooting", composer, 6);
                        RoundedCornerShape troubleShape = Shapes.rounded(12.0F);
                        long troubleColor = AppColors.cardBackground();
                        Surfaces.surface(SizeKt.fillMaxWidth(base, 1.0F), troubleShape, troubleColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1623852296, true, new TroubleshootLambda(feedSettings, resetState, (byte) 10), composer, 54),
                                composer, 12582918, 120);
                        FeedSettingsParts.sectionFootnote(
                                "Clears the posts loaded on this device and loads your feed again from its relays. To check for new posts, pull down on the feed.",
                                composer, 6);
                        // Closes the scrolling column node opened at the start of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }

    // ScreenSectionLambda id 3 (one draft folder), kept out unchanged: no file builds this id. It waits for DraftGroup, DraftListState and DraftListContent.
    static Object case3(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 3:
                {
                    // Case 3 draws one draft folder: its name as a title, then either a "No
                    // drafts" text or a height-capped lazy list of drafts spaced by 2. holder is
                    // the DraftGroup, value the drafts state, flag the list state, handler the
                    // open callback, secondary the new-draft callback and extra the selection
                    // state.
                    DraftGroup group = (DraftGroup) holder;
                    State drafts = (State) value;
                    DraftListState listState = (DraftListState) flag;
                    Function1 onOpen = (Function1) handler;
                    Function0 onNew = (Function0) secondary;
                    MutableState selection = (MutableState) extra;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = group.folder.name;
                        long titleColor = AppColors.primaryText();
                        long titleSize = TextUnits.sp(17);
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        Texts.text(title, Paddings.symmetric(base, 20.0F, 8.0F), titleColor, titleSize, null, titleWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                        // An empty list shows the placeholder, while any entry switches to the
                        // lazy list. Each outcome has its own group key.
                        if (((List) drafts.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1951260816);
                            long mutedColor = AppColors.textMuted();
                            Texts.text("No drafts", SizeKt.fillMaxWidth(Paddings.padding(base, 20.0F), 1.0F),
                                    mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0,
                                    262136);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1951441918);
                            // The list height is capped at Heights.MAX_LIST, so a long folder
                            // scrolls inside its own area instead of growing the page.
                            Modifier listModifier = Heights.heightIn(base, Heights.MAX_LIST);
                            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(2.0F);
                            // The list content is rebuilt when the drafts state, list state, group
                            // or either callback differs. The selection state is captured but not
                            // compared.
                            boolean listChanged = composer.changed(drafts) | composer.changedInstance(listState)
                                    | composer.changedInstance(group) | composer.changed(onOpen) | composer.changed(onNew);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                DraftListContent content = new DraftListContent(drafts, listState, group, onOpen, onNew,
                                        selection, (byte) 1);
                                composer.updateRememberedValue(content);
                                listContent = content;
                            }
                            LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, true, null, (Function1) listContent,
                                    composer, 24576, 494);
                            composer.endReplaceGroup();
                        }
                        SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }

    // ScreenSectionLambda id 0 (the item menu), kept out unchanged: no file calls the id 0 constructor. It waits for ItemController, ReplaceKey, MenuSingletons.lastIcon and MenuSingletons.lastLabel.
    static Object case0(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 0:
                {
                    // Case 0 draws a three-entry item menu: a toggle whose icons depend on the
                    // checked state, a search entry shown only when onSearch is not null, and,
                    // after a divider, a last entry built with the controller and the label. The
                    // id 0 constructor puts the menu state in holder, the item id in value,
                    // onSearch in handler, the controller in secondary, the label in flag and the
                    // menu-open state in extra.
                    ParentNote menuState = (ParentNote) holder;
                    String itemId = (String) value;
                    Function1 onSearch = (Function1) handler;
                    ItemController controller = (ItemController) secondary;
                    String label = (String) flag;
                    MutableState menuOpen = (MutableState) extra;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Checked is asked of menuState.isChecked for this item id on every pass,
                        // never remembered. It drives both the icon lambdas and the toggle
                        // handler.
                        boolean checked = (Boolean) menuState.isChecked.invoke(itemId);
                        androidx.compose.runtime.internal.ComposableLambda checkIcon = ComposableLambdaKt.rememberComposableLambda(-303836965, true, new ActionPrompt((byte) 2, checked), composer, 54);
                        // The toggle handler captures checked, so it must be rebuilt when checked
                        // flips; that is why the boolean is one of the compared inputs next to the
                        // state and the id.
                        boolean toggleChanged = composer.changed(checked) | composer.changed(menuState)
                                | composer.changed(itemId);
                        Object onToggle = composer.rememberedValue();
                        ParentNote rememberedState;
                        String rememberedId;
                        // rememberedState and rememberedId equal menuState and itemId on both
                        // paths. The later handlers are keyed on these two locals.
                        if (!toggleChanged && onToggle != empty) {
                            rememberedState = menuState;
                            rememberedId = itemId;
                        } else {
                            onToggle = new DeferredAction((byte) 0, rememberedState = menuState, rememberedId = itemId, menuOpen,
                                    checked);
                            composer.updateRememberedValue(onToggle);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) checkIcon, (Function0) onToggle, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1986339464, true, new ActionPrompt((byte) 3, checked), composer, 54), null, false,
                                null, null, null, composer, 3078, 500);
                        // The search entry is drawn only when a search callback was passed. With
                        // null, an empty group takes its place so the group count does not depend
                        // on it.
                        if (onSearch != null) {
                            composer.startReplaceGroup(419536946);
                            Function2 searchIcon = MenuSingletons.searchIcon;
                            boolean searchChanged = composer.changed(onSearch) | composer.changed(rememberedId);
                            Object onSearchClick = composer.rememberedValue();
                            if (searchChanged || onSearchClick == empty) {
                                // ResetAction kind 1 (its default branch) closes the menu first, then calls onSearch with the id.
                                onSearchClick = new ResetAction(onSearch, rememberedId, menuOpen, (byte) 1);
                                composer.updateRememberedValue(onSearchClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(MenuSingletons.searchLabel, (Function0) onSearchClick, null, searchIcon, null, false,
                                    null, null, null, composer, 3078, 500);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(419941527);
                            composer.endReplaceGroup();
                        }
                        Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        ContentLambda lastIcon = MenuSingletons.lastIcon;
                        // The last entry's handler is rebuilt when the state, the id, the
                        // controller instance or the label changed. It also captures menuOpen,
                        // which none of the three handlers compares.
                        boolean removeChanged = composer.changed(rememberedState) | composer.changed(rememberedId)
                                | composer.changedInstance(controller) | composer.changed(label);
                        Object onRemove = composer.rememberedValue();
                        if (removeChanged || onRemove == empty) {
                            ReplaceKey removeAction = new ReplaceKey(rememberedState, rememberedId, controller, label, menuOpen,
                                    (byte) 2);
                            composer.updateRememberedValue(removeAction);
                            onRemove = removeAction;
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(lastIcon, (Function0) onRemove, null, MenuSingletons.lastLabel, null, false, null, null, null,
                                composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }

    // ScreenSectionLambda.tagModeSection, kept out unchanged: only id 12 ran it (case12 above). It waits for FeedMode, HashtagState and FeedSectionHelpers.
    /**
     * Draws one feed mode row for id 12, with an active flag, enabled and trouble flags, and two
     * callbacks that both wrap the HashtagState and the mode. holder is the FeedMode, value the
     * HashtagState, flag the selected state, handler the draft-active state, secondary the enabled
     * state and extra the trouble state.
     */
    private final Object tagModeSection(Object scopeArg, Object composerArg, Object changedArg) {
        FeedMode mode = (FeedMode) this.holder;
        HashtagState state = (HashtagState) this.value;
        State selected = (State) this.flag;
        State draftActive = (State) this.handler;
        State enabled = (State) this.secondary;
        State isTrouble = (State) this.extra;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The active flag comes from a different source per mode. TAGGED reads selected, any
            // other mode whose isFiltered is true reads draftActive, and every remaining mode is
            // inactive. For example, a non-TAGGED filtered mode with draftActive true is shown as
            // active.
            boolean active = mode == FeedMode.TAGGED ? ((Boolean) selected.getValue()).booleanValue()
                    : mode.isFiltered() ? ((Boolean) draftActive.getValue()).booleanValue() : false;
            boolean isEnabled = (Boolean) enabled.getValue();
            boolean trouble = (Boolean) isTrouble.getValue();
            // The state is compared by instance and the mode by its ordinal int. Both callbacks
            // use the same keys and differ only in the byte given to FeedModeAction: 0 for the
            // select action and 1 for the second one.
            boolean selectChanged = composer.changedInstance(state) | composer.changed(mode.ordinal());
            Object onSelect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectChanged || onSelect == empty) {
                onSelect = new FeedModeAction(state, mode, (byte) 0);
                composer.updateRememberedValue(onSelect);
            }
            Function0 selectAction = (Function0) onSelect;
            boolean secondChanged = composer.changedInstance(state) | composer.changed(mode.ordinal());
            Object onSecond = composer.rememberedValue();
            if (secondChanged || onSecond == empty) {
                onSecond = new FeedModeAction(state, mode, (byte) 1);
                composer.updateRememberedValue(onSecond);
            }
            // The row gets plain booleans read during this pass, so a change in any of the four
            // observed flags reaches the row only through this section running again.
            FeedSectionHelpers.modeRow(mode, isEnabled, trouble, active, selectAction, (Function0) onSecond, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ScreenSectionLambda.relayEditorSection, kept out unchanged: only id 11 ran it (case11 above). It waits for NoteSource and RouteSetupLambda.
    /**
     * Draws a lazy list for id 11 with a bottom padding of 24. Its item content is a
     * RouteSetupLambda built from the NoteSource, the EmptyItems singleton and the five other
     * captured values. The id 11 constructor puts onDismiss in handler, the save label in value,
     * the string str in flag, the dest callback in secondary and the map in extra.
     */
    private final Object relayEditorSection(Object scopeArg, Object composerArg, Object changedArg) {
        NoteSource noteSource = (NoteSource) this.holder;
        Function1 onDismiss = (Function1) this.handler;
        String saveLabel = (String) this.value;
        String str = (String) this.flag;
        Function1 dest = (Function1) this.secondary;
        Map autofillable = (Map) this.extra;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier listModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F);
            // The list content is rebuilt when any of the six captured inputs, or the EmptyItems
            // singleton, differs from the last pass, or when the slot is empty. Callbacks and
            // strings are compared with changed, while the source, map and singleton are compared
            // with changedInstance.
            boolean inputsChanged = composer.changed(onDismiss) | composer.changedInstance(noteSource) | composer.changed(saveLabel)
                    | composer.changed(str) | composer.changed(dest) | composer.changedInstance(autofillable);
            kotlin.collections.EmptyList emptyItems = kotlin.collections.EmptyList.INSTANCE;
            boolean anyChanged = inputsChanged | composer.changedInstance(emptyItems);
            Object listContent = composer.rememberedValue();
            if (anyChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new RouteSetupLambda(noteSource, emptyItems, onDismiss, saveLabel, str, dest, autofillable);
                composer.updateRememberedValue(listContent);
            }
            // Only the modifier and the content lambda are passed; every other list setting stays
            // at the default selected by the mask 510.
            ComposeCalls.lazyColumn(listModifier, null, null, (Function1) listContent, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ScreenSectionLambda.draftActionsSection, kept out unchanged: only id 8 ran it (case8 above). It waits for ListingViewModel.
    /**
     * Draws the publish button for id 8 inside a row. The button is enabled only when the
     * ListingDraft reports isComplete and publishing is false, and it uses the palette's primary
     * color, a 20-radius rounded shape and 20 by 8 content padding. Its label comes from
     * PostActionContent 12 (a spinner while publishing, "List it" otherwise), which reads
     * publishing. Only a generic constructor can build id 8, so holder must be a ListingDraft,
     * value an AppColors, flag a ListingViewModel, extra and secondary MutableValues and handler a
     * Function0.
     */
    private final Object draftActionsSection(Object scopeArg, Object composerArg, Object changedArg) {
        ListingDraft draft = (ListingDraft) this.holder;
        AppColors colors = (AppColors) this.value;
        ListingViewModel vm = (ListingViewModel) this.flag;
        MutableState photo = (MutableState) this.extra;
        Function0 onCreated = (Function0) this.handler;
        MutableState publishing = (MutableState) this.secondary;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Example: a complete draft with publishing true gives enabled false, so the button is
            // disabled for the whole publish and enabled again once publishing turns false.
            boolean enabled = draft.isComplete() && !(Boolean) publishing.getValue();
            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors buttonColors = ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14);
            RoundedCornerShape shape = Shapes.rounded(20.0F);
            PaddingValues contentPadding = Paddings.paddingValues(20.0F, 8.0F, 20.0F, 8.0F);
            // The non-short-circuit | runs all four comparisons on every pass, so the composer
            // receives the same sequence of changed calls whichever input differs.
            boolean inputsChanged = composer.changedInstance(vm) | composer.changedInstance(draft) | composer.changed(photo)
                    | composer.changed(onCreated);
            Object onPublish = composer.rememberedValue();
            if (inputsChanged || onPublish == Composer.Companion.getEmpty()) {
                // ActionHandler captures the view model, the photo state, the draft and the
                // onCreated callback. The publishing state is neither captured nor compared here;
                // only the button label reads it.
                onPublish = new ActionHandler(vm, photo, draft, onCreated, (byte) 20);
                composer.updateRememberedValue(onPublish);
            }
            // The label is wrapped by Composables.lambda under a fixed key, so its own reads of
            // publishing belong to that inner lambda rather than to this section.
            ButtonKt.Button((Function0) onPublish, null, enabled, shape, buttonColors, null, null, contentPadding, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1804291016, true, new PostActionContent(publishing, (byte) 12), composer, 54), composer,
                    817889280, 354);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ScreenSectionLambda.networkImportSection, kept out unchanged: only id 7 ran it (case7 above). It waits for ValueHolder and the import calls (OnboardingViewModel.startNetworkImport, cancelImport) its BoundFunctionRef kinds 2 and 3 make.
    /**
     * Draws the network import step for id 7: a heading and a description, then a status line, a
     * progress bar, a source picker row and one action button, each present only in certain
     * combinations of the observed values. holder is the OnboardingViewModel from the id 7 constructor,
     * and the button callbacks are references named startNetworkImport and cancelImport bound to
     * it. value holds the status text, flag the finished state, handler the importing state, extra
     * the picker state and secondary the source label.
     */
    private final Object networkImportSection(Object scopeArg, Object composerArg, Object changedArg) {
        OnboardingViewModel holder = (OnboardingViewModel) this.holder;
        State statusText = (State) this.value;
        State finished = (State) this.flag;
        State importing = (State) this.handler;
        MutableState sourcePicker = (MutableState) this.extra;
        State sourceLabel = (State) this.secondary;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences the scope, so a null scope fails here with a NullPointerException; the
        // scope is not used otherwise. The same call appears at the top of every section.
        scope.getClass();
        // The second argument is true unless the masked bits equal exactly 16. With changed 16 it
        // is false and bit 0 is 0; with changed 0 or 17 it is true. When shouldRun returns false,
        // the else branch skips the whole group.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Texts.text("Import from Network", null, AppColors.primaryText(), TextUnits.sp(16), null, FontWeight.Companion.getSemiBold(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Modifier base = Modifier.Companion;
            Texts.text("Fetch your notes from public relays and store them locally.", null,
                    ComposeCompositionHelper.spacerThenMutedColor(base, 8.0F, composer), TextUnits.sp(14), null, null, null, 0L,
                    null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24582, 48, 260074);
            // The status line appears only when the status string is non-empty. With an empty
            // string the else branch still opens and closes an empty group with its own key, so
            // both branches of this if emit exactly one group.
            if (((String) statusText.getValue()).length() > 0) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, 811865320, base, 12.0F, composer);
                // When finished is true the status is drawn in AppColors.successColor; otherwise it
                // uses the muted surface color. StateReads.booleanOf does the unboxing.
                Texts.text((String) statusText.getValue(), null,
                        ((Boolean) finished.getValue()).booleanValue() ? AppColors.successColor : AppColors.textMuted(), TextUnits.sp(13),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(812198787);
                composer.endReplaceGroup();
            }
            // While importing is true an indeterminate bar fills the width. This step has no
            // numeric progress, so the bar never shows how far the import has got.
            if ((Boolean) importing.getValue()) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, 812252417, base, 12.0F, composer);
                long accentColor = AppColors.ACCENT;
                long trackColor = AppColors.surfaceVariant();
                ProgressIndicators.linear(SizeKt.fillMaxWidth(base, 1.0F), accentColor, trackColor, 0, 0.0F, composer, 6, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(812592611);
                composer.endReplaceGroup();
            }
            // Read once here for the picker test; the button choice further down reads importing
            // again.
            boolean isImporting = (Boolean) importing.getValue();
            Object empty = Composer.Companion.getEmpty();
            // The source picker row shows only when the step is idle, meaning neither importing
            // nor finished. Once an import has started or completed, the source can no longer be
            // changed from this section.
            if (!isImporting && !((Boolean) finished.getValue()).booleanValue()) {
                ComposeCompositionHelper.startGroupWithSpacer(composer, 812698414, base, 12.0F, composer);
                Dividers.horizontalDivider(null, 0.0F, AppColors.dividerColor(), composer, 0, 3);
                SpacerKt.Spacer(SizeModifiers.height(base, 12.0F), composer, 0);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), Shapes.rounded(8.0F));
                // Built only when the slot is empty, with no input compared. The click handler
                // therefore keeps the sourcePicker captured at first composition, even if a later
                // instance of this section carries a different one.
                Object onPick = composer.rememberedValue();
                if (onPick == empty) {
                    onPick = new ValueHolder(sourcePicker, (byte) 28);
                    composer.updateRememberedValue(onPick);
                }
                // The row is clipped to an 8-radius rounded shape before it is made clickable, so
                // the click area matches the rounded outline. Padding is added after the click
                // modifier.
                Modifier rowModifier = Paddings.symmetric(Clickables.clickable(clipped, true, null, null, (Function0) onPick), 0.0F, 8.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                // Emits a layout node for the row. On first composition the composer is inserting
                // and creates the node; on later passes it reuses the existing one. The setters
                // that follow apply the measure policy, local map, key hash and modifier, and the
                // endGroup(true) further down closes the node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                Texts.text("Import from", null, AppColors.textMuted(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 24582, 0, 262122);
                // A spacer with weight 1 sits between the fixed label and the source label, so the
                // source label is placed after the remaining space.
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                Texts.text((String) sourceLabel.getValue(), null, AppColors.ACCENT, TextUnits.sp(14), null, FontWeight.Companion.getMedium(),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // The first endGroup(true) closes the row node opened by startReusableNode, and
                // the next endGroup(false) closes the group opened by startGroupWithSpacer.
                // Dropping or swapping either call leaves the composer's groups unbalanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(814010179);
                composer.endReplaceGroup();
            }
            // A fixed 16 spacer comes before the button area in every state, even when no button
            // follows.
            SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 0);
            // Exactly one of three outcomes follows from the two flags. Importing false and
            // finished false gives Import Notes; importing true gives Cancel whatever finished is;
            // importing false with finished true shows no button, leaving only an empty group.
            if (!(Boolean) importing.getValue() && !((Boolean) finished.getValue()).booleanValue()) {
                composer.startReplaceGroup(814136473);
                // The bound reference is rebuilt when holder is a different instance or the slot
                // is empty, so the button never keeps a reference bound to a replaced holder.
                boolean holderChanged = composer.changedInstance(holder);
                Object onImport = composer.rememberedValue();
                if (holderChanged || onImport == empty) {
                    BoundFunctionRef importRef = new BoundFunctionRef(0, holder, OnboardingViewModel.class, "startNetworkImport",
                            "startNetworkImport(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 2);
                    composer.updateRememberedValue(importRef);
                    onImport = importRef;
                }
                SetupButtons.PrimarySetupButton("Import Notes", false, false, (Function0) (FunctionReferenceImpl) onImport, composer, 6, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) importing.getValue()) {
                composer.startReplaceGroup(814391107);
                // Same rebuild rule as the import button, but in its own group with its own key,
                // so the two buttons never share a remembered slot.
                boolean holderChanged = composer.changedInstance(holder);
                Object onCancel = composer.rememberedValue();
                if (holderChanged || onCancel == empty) {
                    onCancel = new BoundFunctionRef(0, holder, OnboardingViewModel.class, "cancelImport",
                            "cancelImport(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 3);
                    composer.updateRememberedValue(onCancel);
                }
                SetupButtons.SecondarySetupButton("Cancel", (Function0) (FunctionReferenceImpl) onCancel, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(814606371);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing this section reads has changed, so the whole group is skipped and the
            // earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ScreenSectionLambda's default branch (id 13, the mobile vault settings), kept out unchanged: only DeviceScreenContent.renderMeshStatus builds it, and that is called only by its own restart block (MeshStatusLambda) and by SettingsContent kind 6, which only DeviceScreenContent.renderDeviceSetup builds (called only by its restart block DeviceSetupLambda). It waits for DefaultLists and StatusTexts.
    static Object caseDefault(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
                    // Any id not handled above draws the mobile vault settings: a full-copy
                    // switch, a Wi-Fi only switch under it, the vault mode switch, and a status
                    // block while the vault runs. holder is the devices view model (FipsMeshSyncer), value a
                    // FipsStatus, flag the vault mode state, handler the full-copy state,
                    // secondary the Wi-Fi only state and extra the last-seen time.
                    FipsMeshSyncer devices = (FipsMeshSyncer) holder;
                    FipsStatus status = (FipsStatus) value;
                    State vaultMode = (State) flag;
                    State fullCopy = (State) handler;
                    State wifiOnly = (State) secondary;
                    State lastSeen = (State) extra;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        List defaults = DefaultLists.ITEMS;
                        boolean isVault = (Boolean) vaultMode.getValue();
                        // In vault mode the full-copy switch is disabled and its text says a vault
                        // keeps everything. Otherwise it is enabled and carries the longer
                        // explanation.
                        String fullCopyText = isVault ? "A mobile vault keeps everything."
                                : "Every photo and file from your other devices shows up here. Off: notes only, files when you open them.";
                        boolean keepsFullCopy = (Boolean) fullCopy.getValue();
                        boolean fullCopyEnabled = !isVault;
                        boolean devicesChanged = composer.changedInstance(devices);
                        Object onFullCopy = composer.rememberedValue();
                        // Each switch writes through a setter reference bound to the devices view
                        // model: setFullCopy, setFullCopyWifiOnly and setShareRelay. Each is
                        // rebuilt only when that instance changes.
                        if (devicesChanged || onFullCopy == empty) {
                            onFullCopy = new BoundSwitchRef(1, devices, FipsMeshSyncer.class, "setFullCopy", "setFullCopy(Z)V",
                                    0, (byte) 8);
                            composer.updateRememberedValue(onFullCopy);
                        }
                        SettingsSections.switchRow("Keep a full copy on this phone", fullCopyText, keepsFullCopy, fullCopyEnabled,
                                null, (Function1) (FunctionReferenceImpl) onFullCopy, composer, 6, 16);
                        // The Wi-Fi only row and its divider appear only while full copy is on;
                        // otherwise an empty group takes their place.
                        if ((Boolean) fullCopy.getValue()) {
                            composer.startReplaceGroup(1934051471);
                            SettingsSections.divider(composer, 0);
                            boolean isWifiOnly = (Boolean) wifiOnly.getValue();
                            boolean wifiChanged = composer.changedInstance(devices);
                            Object onWifiOnly = composer.rememberedValue();
                            if (wifiChanged || onWifiOnly == empty) {
                                onWifiOnly = new BoundSwitchRef(1, devices, FipsMeshSyncer.class, "setFullCopyWifiOnly",
                                        "setFullCopyWifiOnly(Z)V", 0, (byte) 9);
                                composer.updateRememberedValue(onWifiOnly);
                            }
                            SettingsSections.switchRow("Wi-Fi only",
                                    "Catching up on files waits for Wi-Fi. What you add here always goes out right away.",
                                    isWifiOnly, false, null, (Function1) (FunctionReferenceImpl) onWifiOnly, composer, 54, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1934225412);
                            composer.endReplaceGroup();
                        }
                        SettingsSections.divider(composer, 0);
                        boolean vaultOn = (Boolean) vaultMode.getValue();
                        // The vault switch is enabled only when devices.canHostVault returns true,
                        // whatever the current mode.
                        boolean canHostVault = devices.canHostVault();
                        boolean shareChanged = composer.changedInstance(devices);
                        Object onShareRelay = composer.rememberedValue();
                        if (shareChanged || onShareRelay == empty) {
                            onShareRelay = new BoundSwitchRef(1, devices, FipsMeshSyncer.class, "setShareRelay",
                                    "setShareRelay(Z)V", 0, (byte) 10);
                            composer.updateRememberedValue(onShareRelay);
                        }
                        SettingsSections.switchRow("Use this phone as an always-on vault",
                                "Mobile vault mode: for a spare phone on a charger", vaultOn, canHostVault, null,
                                (Function1) (FunctionReferenceImpl) onShareRelay, composer, 54, 16);
                        // The status block needs vault mode on and status.running true. Unlike the
                        // other inputs, status is a plain FipsStatus captured at construction, not
                        // an observed value.
                        if ((Boolean) vaultMode.getValue() && status.running) {
                            composer.startReplaceGroup(1934474993);
                            SettingsSections.divider(composer, 0);
                            Long seenAt = (Long) lastSeen.getValue();
                            // The label and the row both take whether a last-seen time exists. For
                            // example, a null lastSeen gives statusLabel(status, false) and no
                            // time line below it.
                            String statusLabel = StatusTexts.statusLabel(status, seenAt != null);
                            Modifier rowBase = Modifier.Companion;
                            SettingsSections.statusRow(Paddings.symmetric(rowBase, 0.0F, 14.0F),
                                    statusLabel, true, seenAt != null, composer, 432, 0);
                            if (seenAt != null) {
                                composer.startReplaceGroup(1934702967);
                                // A non-null last-seen value is formatted by
                                // StatusTexts.formatTime and drawn in the hint color, with 14
                                // bottom padding.
                                String seenText = StatusTexts.formatTime(seenAt);
                                long hintColor = AppColors.placeholder();
                                long hintSize = TextUnits.sp(13);
                                Texts.text(seenText, Paddings.padding(rowBase, 0.0F, 0.0F, 0.0F, 14.0F), hintColor,
                                        hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624,
                                        0, 262120);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1934821604);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1934831524);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
    }


    // ScreenSectionLambda id 2 (the Bitcoin wallet settings), kept out unchanged: only RelayHelpers.ProvideRelayViewModel builds it, which only its own restart block (ComposableLambda5 kind 11) calls. It waits for HelpButtons and WalletLabels.secondaryContent.
    static Object case2(ScreenSectionLambda self, Object scopeArg, Object composerArg, Object changedArg) {
        switch (self.id) {
            case 2:
                {
                    // Case 2 is the wallet settings screen. A header row has a title, an info
                    // button and a subtitle on the left and a switch on the right. When the switch
                    // is on and an address exists, it is followed by a QR code, the address in
                    // monospace, and copy and share buttons. holder is the
                    // BitcoinWalletModel, value the palette, flag the HavenConfig state,
                    // handler the address state, secondary the clipboard access and extra the
                    // share callback.
                    BitcoinWalletModel wallet = (BitcoinWalletModel) holder;
                    AppColors palette = (AppColors) value;
                    State haven = (State) flag;
                    State address = (State) handler;
                    ClipboardManager clipboard = (ClipboardManager) secondary;
                    Function0 onShare = (Function0) extra;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier scrollModifier = LayoutShortcuts.scrollWithPadding(composer,
                                PaddingKt.padding(SizeKt.fillMaxSize(base, 1.0F), padding), false, 14, 16.0F);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // Nodes nest here: scrolling column, header row, a label column and a
                        // title row inside it. The endGroup(true) calls below close them innermost
                        // first, after the info button, after the subtitle and after the switch.
                        // The outer column closes at the end of this case.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because each of the nested nodes below
                        // repeats the same set sequence.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, headerLocalMap);
                        ComposeCompositionHelper.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        // Sets the header row's modifier and returns a weight-1 modifier for the
                        // label column. In the header row, the switch is the label column's only
                        // sibling.
                        LayoutWeightElement labelWeight = LayoutShortcuts.setModifierThenWeight(composer, headerModifier, setModifier,
                                1.0F, true);
                        MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier labelModifier = ComposedModifierKt.materializeModifier(composer, labelWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, labelPolicy);
                        NodeUpdater.set(setLocalMap, composer, labelLocalMap);
                        ComposeCompositionHelper.setKeyHash(labelKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, labelModifier);
                        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, titleLocalMap);
                        ComposeCompositionHelper.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, titleModifier);
                        Texts.text("Bitcoin Address", null, AppColors.primaryText(), TextUnits.sp(15), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        HelpButtons.helpButton(HelpTopic.WALLET_BITCOIN, null, composer, 6);
                        composer.endNode();
                        Texts.text("Derive a taproot address from your Nostr key (BIP-341)", null, AppColors.textMuted(),
                                TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                262122);
                        composer.endNode();
                        // The switch shows showBitcoinWallet from the current HavenConfig and
                        // writes through a toggleBitcoin reference bound to the wallet. The
                        // reference is rebuilt only when the wallet instance changes.
                        boolean showBitcoinWallet = ((HavenConfig) haven.getValue()).getShowBitcoinWallet();
                        boolean walletChanged = composer.changedInstance(wallet);
                        Object onToggle = composer.rememberedValue();
                        if (walletChanged || onToggle == empty) {
                            BoundToggleRef toggleRef = new BoundToggleRef(1, wallet, BitcoinWalletModel.class,
                                    "toggleBitcoin", "toggleBitcoin(Z)V", 0, (byte) 21);
                            composer.updateRememberedValue(toggleRef);
                            onToggle = toggleRef;
                        }
                        SwitchKt.Switch(showBitcoinWallet, (Function1) (FunctionReferenceImpl) onToggle, null, null, false,
                                SwitchColorDefaults.colors(AppColors.ACCENT, palette.accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65532), null, composer,
                                0, 92);
                        composer.endNode();
                        // The address block needs both the setting on and a non-null address. With
                        // the setting on but no address yet, an empty group is drawn instead.
                        if (((HavenConfig) haven.getValue()).getShowBitcoinWallet() && (String) address.getValue() != null) {
                            ComposeCompositionHelper.startGroupWithSpacer(composer, 5621116, base, 12.0F, composer);
                            String qrValue = (String) address.getValue();
                            // The address is read again and dereferenced, so a null value here
                            // fails at once instead of reaching QrCodes.show.
                            qrValue.getClass();
                            QrCodes.show(qrValue, composer, 0);
                            SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
                            String addressText = (String) address.getValue();
                            addressText.getClass();
                            Texts.text(addressText, null, AppColors.primaryText(), TextUnits.sp(12), null, null,
                                    FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                            SpacerKt.Spacer(SizeModifiers.height(base, 8.0F), composer, 0);
                            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
                            int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, base);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                            NodeUpdater.set(setLocalMap, composer, buttonLocalMap);
                            ComposeCompositionHelper.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, buttonRowModifier);
                            // The copy handler captures the clipboard and the address state, and
                            // is rebuilt when either one differs.
                            boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(address);
                            Object onCopy = composer.rememberedValue();
                            if (copyChanged || onCopy == empty) {
                                onCopy = new ClickAction(clipboard, address, (byte) 17);
                                composer.updateRememberedValue(onCopy);
                            }
                            ButtonKt.OutlinedButton((Function0) onCopy, null, false, null, null, null, null, null, null,
                                    WalletLabels.copyContent, composer, 805306368, 510);
                            SpacerKt.Spacer(SizeModifiers.width(base, 8.0F), composer, 0);
                            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            // The share button calls the captured onShare directly, so no
                            // remembered wrapper is built for it.
                            ButtonKt.Button(onShare, null, false, null,
                                    ButtonColorDefaults.buttonColors(AppColors.surfaceVariant(), 0L, 0L, 0L, composer, 0, 14), null, null, null, null,
                                    WalletLabels.secondaryContent, composer, 805306368, 494);
                            // Closes the button row node, then the group opened by
                            // startGroupWithSpacer around the whole address block.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(6349554);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer scrolling column opened at the start of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }
}
