/*
 * Parts of ScreenLambda kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.geometry.Offset;
import com.jaldafen.data.model.MarketCategory;
import java.util.ArrayList;
import java.util.Collection;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

final class ScreenLambdaWaiting {
    // ScreenLambda kind 16 (case16), kept out unchanged: the body of renderKindHeader, which only this kind ran; no file builds this kind. It waits for StateAction (a file in no build list).
    /**
     * Draws the header row for one kind through KindLabels.row. It passes a click handler only
     * when the row may open its selection and passes null otherwise; the local kind read from
     * filterState hides the field of the same name.
     */
    private final Object renderKindHeader(Object scope, Object composer, Object changed) {
        KindFilterState filterState = (KindFilterState) this.captureP;
        int kind = filterState.kind;
        Collection items = (List) this.captureQ;
        MutableState selection = (MutableState) this.captureO;
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        itemScope.getClass();
        int clickableFlag = 1;
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Function0 onClick;
            // Clickable only for a known kind, an empty query and a non-empty list.
            if ((NostrKinds.kindNames.get(kind) == null || filterState.query.length() != 0 || items.isEmpty() ? 0
                    : clickableFlag) != 0) {
                // Each branch opens a replace group with its own key, even the branch that draws
                // nothing. When the row switches between clickable and not, the group is replaced
                // rather than matching the old remembered action to the other branch.
                composer2.startReplaceGroup(-1679751381);
                Object remembered = composer2.rememberedValue();
                // The action is remembered with no change check. It is built the first time this
                // branch runs and keeps the selection state it captured then for as long as the
                // slot survives.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateAction(selection, (byte) 27);
                    composer2.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1679727016);
                composer2.endReplaceGroup();
                onClick = null;
            }
            KindLabels.row(kind, onClick, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    // ScreenLambda kind 19 (case19), kept out unchanged: the body of renderEnumChips, which only this kind ran; no file builds this kind. It waits for VaultSupportEntry.
    /**
     * Draws one menu item per VaultSupportEntry constant in declaration order. Only the captured
     * selected entry gets a leading icon, and each item's handler is a SwitchedLambda tagged 3
     * that receives onSelect, the entry and menuState.
     */
    private final Object renderEnumChips(Object scope, Object composer, Object changed) {
        VaultSupportEntry selected = (VaultSupportEntry) this.captureP;
        Function1 onSelect = (Function1) this.captureQ;
        MutableState menuState = (MutableState) this.captureO;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        columnScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            for (VaultSupportEntry entry : (Iterable<VaultSupportEntry>) VaultSupportEntry.ENTRIES) {
                // Identity comparison is enough because enum constants are singletons; when
                // selected is null, no item gets the icon.
                Function2 leading = entry == selected ? StaticContents.selectedIcon : null;
                ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-1805027607, true, new Function2Wrapper(entry, (byte) 23), composer2, 54);
                // The non-short-circuit | makes both checks run on every pass. changed records its
                // value for the next comparison, and || would skip the second call whenever the
                // first returned true. The ordinal stands in for the entry, since a given ordinal
                // always names the same constant.
                boolean entryChanged = composer2.changed(onSelect) | composer2.changed(entry.ordinal());
                Object onClick = composer2.rememberedValue();
                if (entryChanged || onClick == Composer.Companion.getEmpty()) {
                    SwitchedLambda action = new SwitchedLambda((byte) 3, onSelect, entry, menuState, false);
                    composer2.updateRememberedValue(action);
                    onClick = action;
                }
                AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, null, leading, false, null, null, null, composer2, 6, 492);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    // ScreenLambda kind 22 (case22), kept out unchanged: the body of renderTextField, which only this kind ran; no file builds this kind. It waits for ComposeSection.
    /**
     * Draws a 40-sized icon button whose click runs a TextInputHelper built from onValueClick and
     * the captured string, with the icon content coming from ComposeSection and the colors. A
     * change in either the callback or the string rebuilds the handler.
     */
    private final Object renderTextField(Object scope, Object composer, Object changed) {
        Function1 onValueClick = (Function1) this.captureQ;
        String value = (String) this.captureO;
        AppColors colors = (AppColors) this.captureP;
        RowScope rowScope = (RowScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        rowScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            boolean inputsChanged = composer2.changed(onValueClick) | composer2.changed(value);
            Object onClick = composer2.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new TextInputHelper(onValueClick, value, (byte) 0);
                composer2.updateRememberedValue(onClick);
            }
            ComposeCalls.iconButton((Function0) onClick, SizeModifiers.size(Modifier.Companion, 40.0F), false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2015467801, true, new ComposeSection(colors, (byte) 17), composer2, 54), composer2,
                    1572912, 60);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    // ScreenLambda kind 3, kept out unchanged: no file builds this kind. It waits for ConversationState, ConversationSelectRef and VaultListHelper.
    static Object case3(ScreenLambda self, Object... args) {
        switch (self.kind) {
            // Conversation list body: the scope is the RoundedCornerShape to apply, and the select handler
            // is a reference to selectConversation on the ConversationState.
            case 3:
                {
                    ConversationState conversations = (ConversationState) capturedO;
                    Function0 onBack = (Function0) capturedP;
                    String selectedId = (String) capturedQ;
                    Modifier contentModifier = (Modifier) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    contentModifier.getClass();
                    // Computes the dirty flags inline. If bits 1 and 2 are clear, 4 or sameFlag
                    // (2) is OR-ed in from an equality check on the modifier. Example: flags 16
                    // and an equal modifier give 18, which the 0x13 test treats as clean.
                    int dirtyFlags = (flags & 6) == 0 ? flags | (composer2.changed(contentModifier) ? 4 : sameFlag) : flags;
                    if (composer2.shouldExecute((dirtyFlags & 0x13) != 18 ? true : notDirty, dirtyFlags & 1)) {
                        boolean stateChanged = composer2.changedInstance(conversations);
                        Object onSelect = composer2.rememberedValue();
                        if (stateChanged || onSelect == empty) {
                            // The reference names the method and its JVM signature, one String
                            // argument returning void, and it is rebuilt only when the
                            // conversations object is a different instance.
                            ConversationSelectRef reference = new ConversationSelectRef(1, conversations, ConversationState.class,
                                    "selectConversation", "selectConversation(Ljava/lang/String;)V", 0, (byte) 0);
                            composer2.updateRememberedValue(reference);
                            onSelect = reference;
                        }
                        // The modifier's change bits are moved up with dirtyFlags << 15 & 0x70000,
                        // and the shift binds tighter than the mask. dirtyFlags 4 gives 0x20000,
                        // and dirtyFlags 18 gives 0x90000, which masks to 0x10000.
                        VaultListHelper.conversationList((Function1) onSelect, onBack, conversations, selectedId,
                                false, contentModifier, composer2, dirtyFlags << 15 & 0x70000, 16);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }

    // ScreenLambda kind 8, kept out unchanged: no file builds this kind. It waits for SyncJobHelper.
    static Object case8(ScreenLambda self, Object... args) {
        switch (self.kind) {
            // Reset-to-defaults text row, clickable through a SyncJobHelper over the holder and
            // rebuilt only when the holder is a different instance.
            case 8:
                {
                    AppColors colors = (AppColors) capturedO;
                    FipsMeshSyncer holder = (FipsMeshSyncer) capturedP;
                    State defaultsState = (State) capturedQ;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        long textColor = AppColors.primaryText();
                        long textSize = TextUnits.sp(16);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The row is enabled only while defaultsState holds false; a true value
                        // disables the click without hiding the text.
                        boolean enabled = !(Boolean) defaultsState.getValue();
                        boolean holderChanged = composer2.changedInstance(holder);
                        Object onClick = composer2.rememberedValue();
                        if (holderChanged || onClick == empty) {
                            onClick = new SyncJobHelper(holder, (byte) 0);
                            composer2.updateRememberedValue(onClick);
                        }
                        Texts.text("Reset to defaults",
                                Paddings.symmetric(Clickables.clickable(rowModifier, enabled, null, null, (Function0) onClick), 0.0F, 14.0F),
                                textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24582,
                                0, 262120);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }


    // ScreenLambda kind 16: the case that ran renderKindHeader (below), kept out with it.
    static Object case16(ScreenLambda self, Object... args) {
        switch (self.kind) {
            case 16:
                return renderKindHeader(scope, composer, changed);
        }
        return null;
    }


    // ScreenLambda kind 19: the case that ran renderEnumChips (below), kept out with it.
    static Object case19(ScreenLambda self, Object... args) {
        switch (self.kind) {
            case 19:
                return renderEnumChips(scope, composer, changed);
        }
        return null;
    }

    // ScreenLambda kind 22: the case that ran renderTextField (below), kept out with it.
    static Object case22(ScreenLambda self, Object... args) {
        switch (self.kind) {
            case 22:
                return renderTextField(scope, composer, changed);
        }
        return null;
    }



    // ScreenLambda kind 25 (renderRangeSlider) is back in ScreenLambda.java.


    // ScreenLambda kind 9, kept out unchanged: only ComposableScreenLambda, a round-4 file, builds this kind. It waits for AddressEntry.
    static Object case9(ScreenLambda self, Object... args) {
        switch (self.kind) {
            // Address block: the address in monospace, a gap, then a clickable row with a copy
            // icon and a label, whose handler carries the clipboard and the entry.
            case 9:
                {
                    AddressEntry entry = (AddressEntry) capturedO;
                    ClipboardManager clipboard = (ClipboardManager) capturedP;
                    AppColors colors = (AppColors) capturedQ;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        String address = entry.address;
                        long addressColor = AppColors.primaryText();
                        long addressSize = TextUnits.sp(13);
                        long lineHeight = TextUnits.sp(18);
                        Texts.text(address, Paddings.symmetric(modifier, 0.0F, 12.0F), addressColor, addressSize,
                                null, null, FontFamily.Companion.getMonospace(), 0L, null, null, lineHeight, 0, false, 0, 0, null, composer2,
                                24624, 48, 259944);
                        SettingsRows.gap(0, composer2);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The copy handler is rebuilt when the clipboard handle or the entry is a
                        // different instance.
                        boolean inputsChanged = composer2.changedInstance(clipboard) | composer2.changedInstance(entry);
                        Object onClick = composer2.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new CopyAddressAction(clipboard, entry, (byte) 14);
                            composer2.updateRememberedValue(onClick);
                        }
                        Modifier clickableRow = Paddings.symmetric(Clickables.clickable(rowModifier, false, null, null, (Function0) onClick), 0.0F, 14.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, clickableRow);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyHashValue);
                        BatchWorker.scheduleRecompose(composer2);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                        ImageVector copyIcon = androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long iconTint = colors.accent;
                        IconViews.icon(copyIcon, null, SizeModifiers.size(modifier, 22.0F), iconTint, composer2, 432, 0);
                        ComposeCalls.spacer(composer2, SizeModifiers.width(modifier, 12.0F));
                        Texts.text("Copy address", null, AppColors.primaryText(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer2, 24582, 0, 262122);
                        // Closes the copy row node; the address text and the gap above it are
                        // emitted directly into the caller's column.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }

    // ScreenLambda kind 12, kept out unchanged: only PollBodyContent, a round-4 file, builds this kind. It waits for FormController and SyncJobHelper.
    static Object case12(ScreenLambda self, Object... args) {
        switch (self.kind) {
            // Full-width submit button that is disabled while busyState is true, with its label
            // drawn from labelState and its click running a SyncJobHelper over the form.
            case 12:
                {
                    FormController form = (FormController) capturedO;
                    State busyState = (State) capturedP;
                    State labelState = (State) capturedQ;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    itemScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16 ? true : notDirty, flags & 1)) {
                        boolean enabled = !(Boolean) busyState.getValue();
                        Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        boolean formChanged = composer2.changedInstance(form);
                        Object onClick = composer2.rememberedValue();
                        if (formChanged || onClick == empty) {
                            onClick = new SyncJobHelper(form, (byte) 3);
                            composer2.updateRememberedValue(onClick);
                        }
                        ButtonKt.Button((Function0) onClick, buttonModifier, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(484441995, true, new ButtonLabelContent(labelState, (byte) 2),
                                        composer2, 54), composer2, 805306416, 504);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
        }
        return null;
    }

}
