/*
 * ComposableLambda5's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. The kinds that files build are 8 (FeedContentKt), 9 (FeedNoteScreenKt) and 11
 * (RelayHelpers); the switch falls to its default for the kinds kept here, as for any unknown kind. Each caseN
 * method takes the instance as self and the call arguments; first, second, third, result, empty, emptyModifier
 * and nodeFactory in the moved lines are invoke's locals. This file is in no build list.
 */
package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.NostrEvent;
import com.jaldafen.ui.screens.ComposerDraft;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ComposableLambda5Waiting {

    // ComposableLambda5 kind 0: waits for ScreenArgs and ScreenFunctions, which no file holds. No file builds this kind.
    static Object case0(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                ScreenArgs args = (ScreenArgs) first;
                Function1 callback = (Function1) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenFunctions.ContextWrapper(args, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 5: waits for EventAccountItem and ScreenFunctions, which no file holds. No file builds this kind.
    static Object case5(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 5: {
                EventAccountItem eventAccountItem = (EventAccountItem) first;
                Function0 onEnterPassword = (Function0) third;
                Function1 onSetCustomPassword = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike most forwarding branches, this one passes ChangeFlags.update(57) to
                // EventAccountRow.
                ScreenFunctions.EventAccountRow(eventAccountItem, onEnterPassword, onSetCustomPassword, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 10: waits for DispatchEntry, which no file holds. No file builds this kind.
    static Object case10(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 10: {
                Function1 callback = (Function1) second;
                DispatchEntry entry = (DispatchEntry) first;
                MutableState copied = (MutableState) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Both the callback and the entry are compared every pass, so a new entry
                    // rebuilds the copy lambda even when the callback is unchanged.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(entry);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchLambda(callback, entry, copied, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) SchedulerHolder.copyContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 13: waits for RelayActivity, FeedRunner.renderEmpty and RelayItem, which no file holds. No file builds this kind.
    static Object case13(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 13: {
                // Renders a relay activity panel: a card-styled header row with a label, the relay
                // list, a spacer and a refresh action. Below it comes either an empty placeholder
                // or one row per item, all inside an outer column.
                List items = (List) first;
                RelayActivity activity = (RelayActivity) second;
                Function0 onRefresh = (Function0) third;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(arrangement, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, column);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, modifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The header is full width on a card background (RectangleShape, background's default), padded 12
                    // on the first side and 4 on the other three.
                    Modifier headerModifier = Paddings.padding(Backgrounds.background(SizeKt.fillMaxWidth(emptyModifier, 1.0F), AppColors.cardBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 12.0F, 4.0F, 4.0F, 4.0F);
                    MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, row);
                    NodeUpdater.set(setLocalMap, composer, rowLocals);
                    // For this inner row the key hash is applied through
                    // ArrayListUtils.updateNode, using the same setter and composer, instead of
                    // the separate set and finishUpdate calls used for the outer column.
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    long labelColor = AppColors.primaryText();
                    long labelSize = TextUnits.sp(10);
                    FontWeight labelWeight = FontWeight.Companion.getMedium();
                    long letterSpacing = TextUnits.sp(1);
                    Texts.text("RELAY ACTIVITY", null, labelColor, labelSize, null, labelWeight, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261674);
                    SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 8.0F), composer, 0);
                    FeedRunner.renderRelayList(activity, composer, 0);
                    // A SpacerSize(1.0F, true) spacer sits between the relay list and the refresh
                    // action in the header row.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    // The refresh action gets the captured onRefresh directly rather than a
                    // remembered wrapper, with 8 by 2 edge padding around its content.
                    ButtonKt.TextButton(onRefresh, null, false, null, null, null, null, Paddings.paddingValues(8.0F, 2.0F, 8.0F, 2.0F), null, (Function3) Coroutines.emptyAction, composer, 817889280, 382);
                    // Closes the header row only. The outer column stays open until the final
                    // endGroup(true) at the end of this branch.
                    composer.endNode();
                    // The two replace groups carry different keys for the empty and non-empty
                    // cases, so switching between them replaces the subtree instead of reusing the
                    // wrong one. An empty list shows a 140-unit-high placeholder.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(-1487345688);
                        FeedRunner.renderEmpty(true, SizeModifiers.height(emptyModifier, 140.0F), composer, 54, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1487235514);
                        Modifier listModifier = Paddings.symmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 2.0F);
                        MeasurePolicy listColumn = ColumnKt.columnMeasurePolicy(arrangement, start, composer, 0);
                        int listKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, listColumn);
                        NodeUpdater.set(setLocalMap, composer, listLocals);
                        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(listKeyHash));
                        // The outlined StringUtils2.iterate: the list's materialized modifier is
                        // set, the rows' group (key 1978444712) opened, and the items'
                        // iterator used to emit rows. Every element must be a RelayItem or the
                        // cast in the loop throws.
                        NodeUpdater.set(setModifier, composer, listMaterialized);
                        composer.startReplaceGroup(1978444712);
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            FeedRunner.renderRelayItem((RelayItem) iterator.next(), true, composer, 56, 0);
                        }
                        // The outlined renderCard(false, true, false) closes, in that order, the
                        // rows' group, the list's node and the replace group opened above, as
                        // the empty branch closes its own.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 15: waits for DraftSender and ZapReceipts, which no file holds. No file builds this kind.
    static Object case15(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 15: {
                // Not a UI branch: arg1 is the event to publish and arg2 the callback handed to
                // the relay client. savedAt is the captured timestamp, possibly null, against
                // which the stored draft is checked.
                DraftSender sender = (DraftSender) first;
                Draft draft = (Draft) second;
                Long savedAt = (Long) third;
                NostrEvent event = (NostrEvent) arg1;
                Function1 callback = (Function1) arg2;
                // Publishing is started before the draft check, so the stored draft is looked up
                // and maybe removed in the same call, regardless of how publish reports its result
                // through the callback.
                sender.relayClient.publish(event, callback);
                ZapReceipts zapReceipts = sender.draftStore;
                String draftId = draft.getId();
                // These unboxing-style calls only force a NullPointerException if the store or the
                // draft id is null, before find is called.
                zapReceipts.getClass();
                draftId.getClass();
                Draft stored = zapReceipts.find(draftId);
                // Drop the stored draft unless it was edited after this send started
                if (stored == null || savedAt == null || stored.getUpdatedAt() <= savedAt.longValue()) {
                    zapReceipts.remove(draftId);
                }
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 17: waits for NodeElement and Defaults9, which no file holds. No file builds this kind.
    static Object case17(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 17: {
                NodeElement node = (NodeElement) first;
                AccountSelection onAccountSelected = (AccountSelection) second;
                ComposableLambdaImpl optionsContent = (ComposableLambdaImpl) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the node, selection handler and options content to
                // Defaults9.accountMenu with change flags of 1.
                Defaults9.accountMenu(node, onAccountSelected, optionsContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 20: waits for ScreenFunctions, which no file holds. No file builds this kind.
    static Object case20(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 20: {
                ContextHolder holder = (ContextHolder) first;
                Function1 onAccountSelected = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenFunctions.AccountListItem(holder, onAccountSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 24: waits for ComposableIcons.renderImage, which no file holds. No file builds this kind.
    static Object case24(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 24: {
                String svg = (String) first;
                Function0 onImageClick = (Function0) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // renderImage takes its arguments in a different order from the other forwarding
                // calls: flags first and the svg string last.
                ComposableIcons.renderImage(RecomposeScopeImplKt.updateChangedFlags(1), onImageClick, composer, modifier, svg);
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 25: waits for FileSelection and StateContentLambda, which no file holds. No file builds this kind.
    static Object case25(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 25: {
                Function0 onDismiss = (Function0) third;
                MutableState mediaUrl = (MutableState) first;
                FileSelection selectedFiles = (FileSelection) second;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The close lambda is rebuilt only when onDismiss changes. The media URL state
                    // and file selection stay as captured on the first build.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object remembered = composer.rememberedValue();
                    if (dismissChanged || remembered == empty) {
                        remembered = new SwitchLambda(onDismiss, mediaUrl, selectedFiles);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon content is a lambda remembered under a fixed key and reading
                    // mediaUrl, so it is built once per group rather than on every pass.
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1224927232, true, new StateContentLambda(mediaUrl, (byte) 12), composer, 54), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5 kind 27: waits for PickerAction and ListFactory, which no file holds. No file builds this kind.
    static Object case27(ComposableLambda5 self, Object arg1, Object arg2) {
        switch (kind) {
            case 27: {
                PickerAction picker = (PickerAction) first;
                Function0 onGalleryClick = (Function0) third;
                MediaSyncViewModel viewModel = (MediaSyncViewModel) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the picker, gallery callback and view model to ListFactory.buildSection
                // with change flags of 1.
                ListFactory.buildSection(picker, onGalleryClick, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
        }
        return null;
    }

    // ComposableLambda5's default body (the chat panel, for kinds above 28; its closing return result stays in place): waits for
    // ChatUi.chatPanel(ComposableLambdaImpl, Function1, EmojiSetHolder, Composer, int), which no file holds. No file builds such a kind.
    static Object caseDefault(ComposableLambda5 self, Object arg1, Object arg2) {
                ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                Function1 setOnboardingComplete = (Function1) second;
                EmojiSetHolder suggestionsContent = (EmojiSetHolder) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The chat panel gets ChangeFlags.update(7), a different flag value from the other
                // forwarding branches.
                ChatUi.chatPanel(content, setOnboardingComplete, suggestionsContent, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return null;
    }
}
