/*
 * ComposeLambda's parts that no file builds or calls, kept out of the build with their lines unchanged
 * until the names they wait for are written. The only construction of ComposeLambda in any file is piece 1
 * case 1 (AccountPickerUi), so no file builds the kinds and constructors kept here. Each caseN method takes
 * the instance as self (this.first... in the moved lines stand for self's slots) and the call arguments;
 * the piece-1 case also uses invokeAccountRows' locals. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.text.font.FontFamily;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import com.jaldafen.data.model.ArticleEngagement;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.ui.screens.ComposerDraft;
import com.jaldafen.widget.VaultSnapshot;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ComposeLambdaWaiting {

    // ComposeLambda: the kind-19 constructor; waits for SyncStatusContent, which no file holds. No file calls it.
    static void constructorKind19() {
    /**
     * Fixes kind 19. The mutable state is kept in fourth and the composable content in second,
     * because case 19 reads the pinned state from fourth and invokes second before rendering
     * third.
     */
    public ComposeLambda(Modifier uiModifier, MutableState mutableState, ComposableLambda composableLambda, SyncStatusContent syncStatusContent, Function0 function0) {
        this.piece = 2;
        this.kind = (byte) 19;
        this.first = uiModifier;
        this.fourth = mutableState;
        this.second = composableLambda;
        this.third = syncStatusContent;
        this.fifth = function0;
    }
    }

    // ComposeLambda: the kind-21 constructor; waits for ContextAddress, which no file holds. No file calls it.
    static void constructorKind21() {
    /**
     * Fixes kind 21. All five values later become keys of the remembered click action, so changing
     * any of them rebuilds that action.
     */
    public ComposeLambda(ContextAddress contextAddress, MutableState mutableState, String str, Function1 function1, Function0 function0) {
        this.piece = 2;
        this.kind = (byte) 21;
        this.first = contextAddress;
        this.fourth = mutableState;
        this.third = str;
        this.second = function1;
        this.fifth = function0;
    }
    }

    // ComposeLambda kind 3: waits for ListNavigator and AttachmentViews, which no file holds. No file builds this kind.
    static Object case3(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                final String mimeType = (String) this.third;
                Function1 onPick = (Function1) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Function2 content = (Function2) this.fourth;
                ListNavigator gestureConfig = (ListNavigator) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AttachmentViews.attachmentPreview(mimeType, onPick, modifier2, content, gestureConfig, composer3, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 8: waits for AppContentLambda and TopBarActionLambda, which no file holds. No file builds this kind.
    static Object case8(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 8:
                SnapshotStateList $selectedTopics = (SnapshotStateList) this.first;
                MutableState $topicInput$delegate = (MutableState) this.fourth;
                Function0 $onNavigateBack = (Function0) this.second;
                MutableState $editorBodyFocused$delegate = (MutableState) this.fifth;
                MutableState $toolbarState$delegate = (MutableState) this.third;
                Composer composer8 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TopAppBar.topAppBar(ComposableLambdaKt.rememberComposableLambda(481263456, true, new TopicPickerLambda($selectedTopics, $topicInput$delegate, (byte) 0), composer8, 54), null, ComposableLambdaKt.rememberComposableLambda(-926462494, true, new TopBarActionLambda($onNavigateBack, $topicInput$delegate, $selectedTopics, (byte) 25), composer8, 54), ComposableLambdaKt.rememberComposableLambda(1225716427, true, new AppContentLambda($editorBodyFocused$delegate, $selectedTopics, $topicInput$delegate, $toolbarState$delegate), composer8, 54), 0.0f, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), AppColors.primaryText(), 0L, composer8, 0, 34), null, composer8, 3462, 178);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 13: waits for ProfileState, Backgrounds.TOP_BAR_FILL, ListHeaderLambda, ListEdgeContentKt and AppContentLambda, which no file holds. No file builds this kind.
    static Object case13(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 13:
                final Function0 onBack3 = (Function0) this.first;
                final ProfileState state = (ProfileState) this.second;
                final State npubHex = (State) this.third;
                final MutableState copiedField = (MutableState) this.fourth;
                final AppColors scope = (AppColors) this.fifth;
                Composer composer13 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Modifier columnModifier = Paddings.symmetric(Backgrounds.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Backgrounds.TOP_BAR_FILL), 12.0f, 8.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer13, 0);
                    // The compound key hash, current locals and materialized modifier are captured
                    // before the node starts, because the setters write them into the node
                    // afterwards.
                    int hashCode = Long.hashCode(composer13.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer13.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer13, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the column node. On first insertion a new layout node is created,
                    // otherwise the existing one is reused, and each start must be closed by a
                    // matching end(true).
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer13.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, locals, key hash and modifier are written through node
                    // updaters in this order, with scheduleRecompose between the key hash and the
                    // modifier.
                    NodeUpdater.set(setMeasurePolicy, composer13, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer13, localMap);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer13, keyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer13, materialized);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The inner row aligns its children to the vertical center and arranges them
                    // from the start edge.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer13, 48);
                    int rowHashCode = Long.hashCode(composer13.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composer13.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer13, rowModifier);
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer13.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer13, rowPolicy);
                    NodeUpdater.set(setLocals, composer13, rowLocalMap);
                    // Row setup repeats the column's steps, with the setKeyHash helper writing the
                    // row's key hash.
                    ArrayListUtils.setCompositeKeyHash(rowHashCode, composer13, setKeyHash, composer13);
                    NodeUpdater.set(setModifier, composer13, rowMaterialized);
                    ListEdgeContentKt.edgeContent(null, null, ComposableLambdaKt.rememberComposableLambda(541021676, true, new ListHeaderLambda(onBack3, (byte) 3), composer13, 54), composer13, 384, 3);
                    // A weight-1 spacer sits between the two edge contents, so the row's spare
                    // width separates them.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer13, 0);
                    // The second edge content receives the profile state, npub state, copied-field
                    // state and animation clock through AppContentLambda.
                    ListEdgeContentKt.edgeContent(null, null, ComposableLambdaKt.rememberComposableLambda(1024467669, true, new AppContentLambda(state, npubHex, copiedField, scope, (byte) 16), composer13, 54), composer13, 384, 3);
                    // The first end(true) closes the row and the second closes the column. Each
                    // matches one startReusableNode above, so both are needed.
                    composer13.endNode();
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 19: waits for SyncStatusContent and ToggleLambda, which no file holds. No file builds this kind.
    static Object case19(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 19:
                Modifier modifier12 = (Modifier) this.first;
                MutableState pinnedSet2 = (MutableState) this.fourth;
                ComposableLambda desktopPrompt = (ComposableLambda) this.second;
                SyncStatusContent signerSelectors = (SyncStatusContent) this.third;
                Function0 onOpenVault = (Function0) this.fifth;
                Composer composer19 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Object rememberedValue23 = composer19.rememberedValue();
                    // Only the EMPTY check guards this remember. The toggle callback is built on
                    // first composition and kept afterwards, even if a different pinned state is
                    // captured later.
                    if (rememberedValue23 == Composer.Companion.getEmpty()) {
                        rememberedValue23 = new ToggleLambda(pinnedSet2, (byte) 19);
                        composer19.updateRememberedValue(rememberedValue23);
                    }
                    Modifier modifier13 = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier12, (Function1) rememberedValue23);
                    // The box aligns its children to the top start.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int hashCode6 = Long.hashCode(composer19.getCompoundKeyHash());
                    CompositionLocalMap localMap6 = composer19.getCurrentCompositionLocalMap();
                    Modifier modifier14 = ComposedModifierKt.materializeModifier(composer19, modifier13);
                    ComposeUiNode.Companion.getClass();
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer19.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer19, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer19, localMap6);
                    Integer num3 = hashCode6;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer19, num3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer19, modifier14);
                    // Children are emitted inside the open box node: the prompt lambda first, then
                    // the status content with the open-vault callback.
                    desktopPrompt.invoke(composer19, 0);
                    signerSelectors.render(onOpenVault, composer19, 6);
                    // Closes the box node opened by startReusableNode.
                    composer19.endNode();
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 20: waits for PublishAction, LayoutSupport and PublishButtons, which no file holds. No file builds this kind.
    static Object case20(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 20:
                ComposerCallbacks composerUiHost = (ComposerCallbacks) this.first;
                Function0 onPublish2 = (Function0) this.second;
                ComposerDraft composeDraft = (ComposerDraft) this.third;
                MutableState isPublishing$delegate = (MutableState) this.fourth;
                // The fifth slot is only read through State, and its Boolean drives the button
                // flag below.
                State canPublish$delegate = (MutableState) this.fifth;
                Composer composer20 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The action is rebuilt when the UI host instance, the publish callback or the
                    // draft instance changes. The publishing state is captured but is not a key.
                    boolean changed17 = composer20.changedInstance(composerUiHost) | composer20.changed(onPublish2) | composer20.changedInstance(composeDraft);
                    Object rememberedValue24 = composer20.rememberedValue();
                    if (changed17 || rememberedValue24 == Composer.Companion.getEmpty()) {
                        rememberedValue24 = new PublishAction(composerUiHost, onPublish2, composeDraft, isPublishing$delegate, (byte) 1);
                        composer20.updateRememberedValue(rememberedValue24);
                    }
                    // The third argument is the negation of canPublish, so canPublish true passes
                    // false and canPublish false passes true.
                    PublishButtons.publishButton((Function0) rememberedValue24, null, !((Boolean) canPublish$delegate.getValue()).booleanValue(), null, null, LayoutSupport.PUBLISH_BUTTON_CONTENT, composer20, 1572864, 58);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 21: waits for ContextAddress, BranchedAction and ClickModifiers, which no file holds. No file builds this kind.
    static Object case21(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 21:
                final ContextAddress contextAddress = (ContextAddress) this.first;
                final MutableState listState2 = (MutableState) this.fourth;
                final String noteId4 = (String) this.third;
                final Function1 openModifier = (Function1) this.second;
                final Function0 openAddress2 = (Function0) this.fifth;
                Composer composer21 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // All five captured values are keys, compared with changed or changedInstance
                    // and joined with | so that every comparison runs.
                    boolean changed18 = composer21.changed(listState2) | composer21.changedInstance(contextAddress) | composer21.changed(noteId4) | composer21.changed(openModifier) | composer21.changed(openAddress2);
                    Object rememberedValue25 = composer21.rememberedValue();
                    if (changed18 || rememberedValue25 == Composer.Companion.getEmpty()) {
                        rememberedValue25 = new BranchedAction(contextAddress, noteId4, openModifier, openAddress2, listState2, (byte) 14);
                        composer21.updateRememberedValue(rememberedValue25);
                    }
                    Cards.clickableCard((Function0) rememberedValue25, null, false, null, null, null, ClickModifiers.CARD_CONTENT, composer21, 805306368, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 22: waits for ToggleLambda and BottomNavigation, which no file holds. No file builds this kind.
    static Object case22(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 22:
                List list = (List) this.first;
                String currentRoute = (String) this.third;
                Function0 onTabSelected = (Function0) this.second;
                MutableState collapsed$delegate = (MutableState) this.fourth;
                State navReselectSignal$delegate = (MutableState) this.fifth;
                Composer composer22 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // The reselect signal is read from its state each time the body runs and
                    // passed on as an Integer.
                    final Integer navReselectSignal = (Integer) navReselectSignal$delegate.getValue();
                    // The border flag is true whenever a tab callback was captured, and false only
                    // when the second slot holds null.
                    final boolean hasBorder = onTabSelected != null;
                    // The collapse toggle is rebuilt only when the collapsed state object changes.
                    boolean changed19 = composer22.changed(collapsed$delegate);
                    Object rememberedValue26 = composer22.rememberedValue();
                    if (changed19 || rememberedValue26 == Composer.Companion.getEmpty()) {
                        rememberedValue26 = new ToggleLambda(collapsed$delegate, (byte) 23);
                        composer22.updateRememberedValue(rememberedValue26);
                    }
                    BottomNavigation.bottomBar(list, currentRoute, navReselectSignal, hasBorder, (Function1) rememberedValue26, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 23: waits for CopyAddressAction (kind 2 constructor), which no file holds. No file builds this kind.
    static Object case23(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 23:
                final String address = (String) this.third;
                final WalletHistoryState state2 = (WalletHistoryState) this.first;
                final String sinceLabel = (String) this.second;
                final MutableState copied$delegate = (MutableState) this.fourth;
                State haven$delegate = (MutableState) this.fifth;
                Composer composer23 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0f);
                    Modifier pillModifier = SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48.0f, Float.NaN);
                    // An empty address disables the click, so nothing can be copied, while any
                    // non-empty string enables it.
                    boolean hasAddress = address.length() > 0;
                    Integer role = 0;
                    // The copy action is rebuilt when the wallet state instance or the address
                    // string changes.
                    boolean changed20 = composer23.changedInstance(state2) | composer23.changed(address);
                    Object rememberedValue27 = composer23.rememberedValue();
                    if (changed20 || rememberedValue27 == Composer.Companion.getEmpty()) {
                        rememberedValue27 = new CopyAddressAction(state2, address, copied$delegate, (byte) 2);
                        composer23.updateRememberedValue(rememberedValue27);
                    }
                    // The pill is full width and at least 48 tall. Its click label, role and copy
                    // action take effect only when it is enabled.
                    Modifier clickableModifier = Clickables.clickable(pillModifier, hasAddress, "Copy the address", role, (Function0) rememberedValue27);
                    // Row semantics come from a second remembered action, keyed only on the
                    // address.
                    boolean changed21 = composer23.changed(address);
                    Object rememberedValue28 = composer23.rememberedValue();
                    if (changed21 || rememberedValue28 == Composer.Companion.getEmpty()) {
                        rememberedValue28 = new AddressActionLambda(address, copied$delegate, (byte) 1);
                        composer23.updateRememberedValue(rememberedValue28);
                    }
                    // Semantics are merged onto the clickable modifier before the 14 by 8 padding
                    // is applied.
                    Modifier addressRowModifier = Paddings.symmetric(SemanticsModifierKt.semantics(clickableModifier, true, (Function1) rememberedValue28), 14.0f, 8.0f);
                    MeasurePolicy addressRowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically2, composer23, 54);
                    int hashCode9 = Long.hashCode(composer23.getCompoundKeyHash());
                    CompositionLocalMap localMap9 = composer23.getCurrentCompositionLocalMap();
                    Modifier materialized9 = ComposedModifierKt.materializeModifier(composer23, addressRowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer23.startReusableNode();
                    if (composer23.getInserting()) {
                        composer23.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer23.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer23, addressRowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer23, localMap9);
                    Integer num6 = hashCode9;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer23, num6);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer23, materialized9);
                    LazyFactory.iconLabel(androidx.compose.material.icons.filled.LinkKt.getLink(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Address", null, composer23, 48, 4);
                    // While copied is true, the row shows Copied in the highlight color with the
                    // default font. Otherwise it shows the address itself in primary text color
                    // and monospace.
                    String addressLabel = ((Boolean) copied$delegate.getValue()).booleanValue() ? "Copied" : address;
                    long textColor = ((Boolean) copied$delegate.getValue()).booleanValue() ? AppColors.HIGHLIGHT : AppColors.primaryText();
                    long fontSize = TextUnits.sp(13);
                    FontFamily fontFamily = ((Boolean) copied$delegate.getValue()).booleanValue() ? null : FontFamily.Companion.getMonospace();
                    Texts.text(addressLabel, Paddings.padding(new LayoutWeightElement(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f), textColor, fontSize, null, null, fontFamily, 0L, null, TextAlignValue.of(6), 0L, 2, false, 1, 0, null, composer23, 24576, 24960, 240488);
                    // The trailing icon follows the same flag: a check in the highlight color when
                    // copied, otherwise a copy icon in primary text at 60 percent alpha.
                    ImageVector stateIcon = ((Boolean) copied$delegate.getValue()).booleanValue() ? androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long iconTint = ((Boolean) copied$delegate.getValue()).booleanValue() ? AppColors.HIGHLIGHT : Colors.withAlpha(0.6f, AppColors.primaryText());
                    IconViews.icon(stateIcon, null, SizeModifiers.size(Modifier.Companion, 14.0f), iconTint, composer23, 432, 0);
                    // Closes the address row node before the port logic, so the following rows are
                    // its siblings.
                    composer23.endNode();
                    // The port is the local relay port, or the one given (or implied by the scheme) in the external address.
                    boolean useExternalRelay = ((HavenConfig) haven$delegate.getValue()).getUseExternalRelay();
                    // In local mode the configured port is shown as is, even when the address
                    // string is empty; for example, 4869 shows 4869.
                    int relayPort = ((HavenConfig) haven$delegate.getValue()).getRelayPort();
                    String port;
                    if (!useExternalRelay) {
                        port = String.valueOf(relayPort);
                    } else {
                        Object parsed;
                        // Any failure while building the URI, such as a syntax error, is caught as
                        // a ResultFailure, which yields no URI and hides the port row.
                        try {
                            String trimmed;
                            // The address is trimmed before parsing, so leading or trailing spaces
                            // do not cause a parse failure.
                            parsed = new URI((trimmed = kotlin.text.StringsKt.trim((CharSequence) address).toString()) != null ? trimmed : "");
                        } catch (Throwable e) {
                            parsed = kotlin.ResultKt.createFailure(e);
                        }
                        URI uri = (URI) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        if (uri == null) {
                            port = null;
                        } else {
                            String host = uri.getHost();
                            // A URI without a host, such as a bare word with no scheme, gives no
                            // port.
                            if (host == null || host.length() == 0) {
                                port = null;
                            } else if (uri.getPort() > 0) {
                                port = String.valueOf(uri.getPort());
                            } else {
                                String scheme = uri.getScheme();
                                // Scheme matching ignores case through Locale.ROOT, so WSS and wss
                                // both map to 443.
                                String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                                if (lowerScheme == null) {
                                    port = null;
                                } else {
                                    // Only ws, http, wss and https have implied ports, and any
                                    // other scheme yields null, which hides the row.
                                    switch (lowerScheme) {
                                        case "ws":
                                        case "http":
                                            port = "80";
                                            break;
                                        case "wss":
                                        case "https":
                                            port = "443";
                                            break;
                                        default:
                                            port = null;
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // With no port, an empty replace group is still started and ended, so both
                    // outcomes open a group. The two branches use different group keys.
                    if (port == null) {
                        composer23.startReplaceGroup(1311002057);
                        composer23.endReplaceGroup();
                    } else {
                        composer23.startReplaceGroup(1311002058);
                        LazyFactory.rowDivider(0, composer23);
                        LabelFactory.labeledRow(androidx.compose.material.icons.filled.SettingsEthernetKt.getSettingsEthernet(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Port", port, composer23, 48);
                        composer23.endReplaceGroup();
                    }
                    // The running-for row always follows, after its own divider, and shows the
                    // captured since label.
                    LazyFactory.rowDivider(0, composer23);
                    LabelFactory.labeledRow(androidx.compose.material.icons.filled.TimerKt.getTimer(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Running for", sinceLabel, composer23, 48);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 24: waits for MlJsonParser and ActivityState, which no file holds. No file builds this kind.
    static Object case24(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 24:
                VaultViewModel vm2 = (VaultViewModel) this.first;
                MlJsonParser layout = (MlJsonParser) this.second;
                Function1 openRecipients = (Function1) this.third;
                Function0 onLoadMore = (Function0) this.fourth;
                ActivityState security2 = (ActivityState) this.fifth;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedRelayHelpers.activityList(vm2, layout, openRecipients, onLoadMore, security2, composer24, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
        }
        return null;
    }

    // ComposeLambda kind 26: waits for VaultViewModel.uiState, ColorParsing, VaultHeaderLambda and VaultScaffold, which no file holds. No file builds this kind.
    static Object case26(ComposeLambda self, Object obj, Object obj2) {
        switch (this.kind) {
            case 26:
                VaultViewModel vm4 = (VaultViewModel) this.first;
                Function1 onSelect = (Function1) this.second;
                Function1 onOpenDetail = (Function1) this.third;
                Function0 onClose = (Function0) this.fourth;
                FeedRepository feedRepository = (FeedRepository) this.fifth;
                Composer composer26 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Both flows are collected as state in this scope, so each new emission is
                    // read on the next run of the body.
                    State accentColor = SnapshotStateKt.collectAsState(vm4.accentColor, EmptyCoroutineContext.INSTANCE, composer26, 0, 0);
                    State uiState = SnapshotStateKt.collectAsState(vm4.uiState, EmptyCoroutineContext.INSTANCE, composer26, 0, 0);
                    // The accent string is converted to a color with parseColor every time this
                    // body runs.
                    long parsedColor = ColorParsing.parseColor((String) accentColor.getValue());
                    // The header lambda is remembered under a fixed key and captures the view
                    // model, the close callback and the UI state.
                    androidx.compose.runtime.internal.ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-1695967684, true, new VaultHeaderLambda(vm4, onClose, uiState, (byte) 0), composer26, 54);
                    EventStoreCompanion companion = FeedRepository.Companion;
                    VaultScaffold.scaffold(onSelect, onOpenDetail, onClose, header, parsedColor, feedRepository, null, null, composer26, 265216);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return null;
    }
}
