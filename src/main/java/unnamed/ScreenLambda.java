/*
 * Draws one of about thirty small pieces of UI, such as menus, dialogs, settings sections and list
 * rows, from a single three-argument callback, with the byte field kind choosing which body invoke
 * runs. Each instance carries three untyped captured values, and each body casts them to the types
 * it needs, so a constructor call must put its values in the slots that kind's body reads. Every
 * body follows the same protocol with the composer passed as the second argument. It decides from
 * the change flags whether to draw or to skip to the group end, reuses or rebuilds remembered
 * click handlers, and opens and closes node and replace groups in balanced pairs. Every body
 * returns the shared UnitResult instance, except one enum fallback in kind 11 that returns null
 * after calling throwNoWhenBranch.
 */
package unnamed;

import com.jaldafen.data.model.MarketCategory;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.material3.ButtonDefaults;

import androidx.compose.material3.ButtonColors;

import androidx.compose.material3.ButtonKt;
import android.content.Context;

import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.model.VaultFollowersFilter;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;

import java.util.List;
import java.util.ArrayList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.AnimatedVisibilityScope;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;

/** Composable content lambdas; {@link #kind} selects which body runs. */
public final class ScreenLambda implements Function3 {
    /**
     * Selects the body invoke runs. Kinds 0 through 12 are inline and 13 through 28 delegate to
     * the private render methods. Every other value, including negatives since this is a byte,
     * falls to the search-filter menu in the default branch. The field is final, so one instance
     * always draws the same body.
     */
    public final byte kind;
    /**
     * Holds whatever the selected body casts from this slot, which differs per kind: a
     * MutableStateValue in many menu bodies, a String in renderMapField, a List in kind 2. A value
     * of the wrong type fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object captureO;
    /**
     * Second captured value, typed per kind like captureO; kind 26 reads it as the confirm
     * callback and kind 1 reads it as an Android Context.
     */
    public final Object captureP;
    /**
     * Third captured value; kind 26 reads a ColorSet here while kind 22 reads a Callback1, so the
     * slot has no fixed type outside the body that uses it.
     */
    public final Object captureQ;

    /**
     * Builds the confirm-button instance. Kind is fixed at 26, and the assignments put colors,
     * onConfirm and dialogState in exactly the slots renderActionButton casts them from (captureQ,
     * captureP and captureO).
     */
    public ScreenLambda(AppColors colors, Function0 onConfirm, MutableState dialogState) {
        kind = 26;
        this.captureQ = colors;
        this.captureP = onConfirm;
        this.captureO = dialogState;
    }

    /**
     * Draws a full-size centered column. Its top is a container holding the prompt header, and
     * below it sits a 12-spaced column with a primary and a secondary button. Unlike most bodies
     * it reads the scope's constraints, so it first folds the scope's change state into the flags
     * and then tests them with mask 0x13. Both buttons route through onAction, each wrapped in its
     * own remembered Function1Helper with a different tag.
     */
    private final Object renderCreateAccountPrompt(Object scope, Object composer, Object changed) {
        State headerState = (State) this.captureP;
        MutableState dialogState = (MutableState) this.captureO;
        Function1 onAction = (Function1) this.captureQ;
        BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        // Calling getClass dereferences the scope, so a null scope throws NullPointerException
        // here, before any group or node is opened; every body starts with the same check.
        constraints.getClass();
        // When the caller left the scope's change bits (mask 6) empty, the scope is compared now:
        // 4 marks it changed, 2 marks it the same. Example: flags 16 with an unchanged scope
        // becomes 18.
        if ((flags & 6) == 0) {
            flags |= composer2.changed(constraints) ? 4 : 2;
        }
        // Draws unless nothing is dirty. With flags 18, 18 & 0x13 is 18, so false is passed and
        // shouldRender may let the group be skipped. With flags 20 (scope changed), 20 & 0x13 is
        // 16, which is not 18, so drawing is required. Bit 0 is passed on its own as the force
        // flag.
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The header is taller on wide layouts. A max width greater than 800 gives 112, and
            // any width up to and including 800 gives 92; only a positive result from
            // DpMath.compare selects the larger height.
            float headerHeight = Float.compare(BoxConstraints.maxWidth(constraints), 800.0F) > 0 ? 112.0F : 92.0F;
            Alignment.Horizontal centerAlign = Alignment.Companion.getCenterHorizontally();
            Modifier modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlign, composer2, 48);
            // The key hash, local map and materialized modifier are taken before startNode, so
            // they describe the position of the node about to be opened; they are written into
            // that node right after it exists.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fillModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer column node. The composer creates a fresh node while inserting for
            // the first time and reuses the existing one on later passes. The endGroup(true) calls
            // at the end close the inner button column first and then this node.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Each setter goes through BatchWorker.update so that the measure policy, local map
            // and key hash land on the node just opened. finishKeyHash follows the key-hash update
            // here, just as it does for the other nodes built with the separate update form.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer2, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer2, keyHashValue);
            BatchWorker.scheduleRecompose(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer2, materialized);
            // The header container is the outer column's first child. Its modifier is the column
            // scope's weight 1.0 with fill true, then filled to full
            // width. The header lambda captures headerHeight, so a width crossing 800 gives it the
            // other height on the next draw.
            BoxKt.Box(
                    SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F),
                    null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-494158961, true, new PromptHeaderContent(headerState, headerHeight, dialogState),
                            composer2, 54),
                    composer2, 3072, 6);
            // The button column spaces its children 12 apart and aligns them to the start; it is
            // nested inside the outer column because the outer node is still open here.
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0F);
            Modifier paddedModifier = Paddings.padding(modifier, 0.0F, 16.0F, 0.0F, 16.0F);
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer2, 6);
            int buttonsKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer2, buttonsPolicy);
            NodeUpdater.set(setLocalMap, composer2, buttonsLocalMap);
            // setKeyHash takes the hash, the composer and the same setter in one call, in place of
            // the separate update and finishKeyHash pair used for the outer node.
            ComposeCompositionHelper.setKeyHash(buttonsKeyHash, composer2, setKeyHash, composer2);
            NodeUpdater.set(setModifier, composer2, buttonsModifier);
            // The create-account handler is rebuilt only when onAction differs from the last pass
            // or the slot still holds the EMPTY sentinel. Otherwise the remembered instance is
            // reused, so primaryButton receives the same callback object on every pass.
            boolean actionChanged = composer2.changed(onAction);
            Object createAction = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionChanged || createAction == empty) {
                // Function1Helper 15 and 16 are ConstantCallback 15 and 16 (onAction with InputMode
                // NEW_TO_NOSTR, then USE_NOSTR: the onboarding prompt's two choices).
                createAction = new ConstantCallback(onAction, (byte) 15);
                composer2.updateRememberedValue(createAction);
            }
            // Both remembered handlers are read in this fixed order on every pass. rememberedValue
            // takes no key and returns whatever the next slot holds, so drawing the secondary
            // action first would hand each button the other's callback.
            // ActionButtons.primaryButton is the setup steps' filled button, SetupButtons.PrimarySetupButton
            // (text, enabled and busy at their defaults, action), as the wizard's other steps draw it.
            SetupButtons.PrimarySetupButton("Create an account", false, false, (Function0) createAction, composer2, 6, 6);
            boolean actionChanged2 = composer2.changed(onAction);
            Object secondaryAction = composer2.rememberedValue();
            if (actionChanged2 || secondaryAction == empty) {
                secondaryAction = new ConstantCallback(onAction, (byte) 16);
                composer2.updateRememberedValue(secondaryAction);
            }
            AuthLinks.secondaryAction((Function0) secondaryAction, composer2, 6);
            // Two closes for the two opened nodes: the first ends the button column and the second
            // ends the outer column.
            composer2.endNode();
            composer2.endNode();
        } else {
            // Skipping moves the composer past this whole group, so the remembered handlers and
            // child nodes from the previous pass are kept as they were.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Draws a full-width submit button in the accent color with a 12-rounded shape. Its click runs
     * onConfirm together with dialogState through a Function0Wrapper, and a change to either
     * rebuilds the handler.
     */
    private final Object renderActionButton(Object scope, Object composer, Object changed) {
        AppColors colors = (AppColors) this.captureQ;
        Function0 onConfirm = (Function0) this.captureP;
        MutableState dialogState = (MutableState) this.captureO;
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        itemScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ButtonDefaults styles = ButtonDefaults.INSTANCE;
            ButtonColors palette = ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer2, 0, 14);
            RoundedCornerShape shape = Shapes.rounded(12.0F);
            Modifier modifier = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F);
            boolean inputsChanged = composer2.changed(dialogState) | composer2.changed(onConfirm);
            Object onClick = composer2.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0Wrapper(onConfirm, dialogState, (byte) 17);
                composer2.updateRememberedValue(onClick);
            }
            ButtonKt.Button((Function0) onClick, modifier, false, shape, palette, null, null, null, null, ButtonContents.submitLabel, composer2, 805306416, 484);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured category list, the current selection and onSelect to
     * marketCategoryMenu. It adds no groups or remembered values of its own, so all state for the
     * menu lives inside that call.
     */
    private final Object renderMarketCategories(Object scope, Object composer, Object changed) {
        List categories = (List) this.captureO;
        MarketCategory selected = (MarketCategory) this.captureP;
        Function1 onSelect = (Function1) this.captureQ;
        ColumnScope menuScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        menuScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            FeedUiUtilsKt.marketCategoryMenu(categories, selected, onSelect, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the current title, subtitle and an optional x coordinate to EffectUtilsHelper.render;
     * all three are read from state on each draw.
     */
    private final Object renderProgressBar(Object scope, Object composer, Object changed) {
        State titleState = (State) this.captureO;
        State subtitleState = (State) this.captureP;
        State offsetState = (State) this.captureQ;
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        animatedScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String title = (String) titleState.getValue();
            String subtitle = (String) subtitleState.getValue();
            // A null offset passes null instead of a coordinate. Example: packed
            // 0x3F800000_00000000 shifted right by 32 gives 0x3F800000, whose float bits read as
            // 1.0.
            Offset offset = (Offset) offsetState.getValue();
            // The x coordinate is stored as float bits in the high 32 bits of the packed offset.
            EffectUtilsHelper.render(title, subtitle,
                    offset != null ? Float.valueOf(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32))) : null, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one menu item whose text is the captured label and whose click runs a MenuItemAction
     * (closes the menu through menuState, then runs onDismiss). Only onDismiss is checked for
     * change, so a new menuState on its own does not rebuild the handler.
     */
    private final Object renderLabeledMenuItem(Object scope, Object composer, Object changed) {
        Function0 onDismiss = (Function0) this.captureP;
        String label = (String) this.captureQ;
        MutableState menuState = (MutableState) this.captureO;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        columnScope.getClass();
        // Mask 0x11 keeps bit 0 and bit 4. Flags 16 give 16 and let shouldRender skip, while 17
        // (forced) or 0 give a value other than 16 and require drawing.
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-1126513979, true, new LabelContent(label, (byte) 27), composer2, 54);
            boolean dismissChanged = composer2.changed(onDismiss);
            Object onClick = composer2.rememberedValue();
            if (dismissChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new MenuItemAction(onDismiss, menuState, (byte) 3);
                composer2.updateRememberedValue(onClick);
            }
            AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, null, null, false, null, null, null, composer2, 6, 508);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the artist picker menu. An empty list gives one placeholder item. Otherwise each
     * artist gets an item with a trailing marker built from the current artist, followed by a
     * divider and a footer item that acts on menuState.
     */
    private final Object renderArtistList(Object scope, Object composer, Object changed) {
        State artistsState = (State) this.captureP;
        MutableState menuState = (MutableState) this.captureO;
        WavlakeArtist currentArtist = (WavlakeArtist) this.captureQ;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        columnScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            boolean empty = ((List) artistsState.getValue()).isEmpty();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Empty and non-empty lists use different replace-group keys, so the placeholder's
            // remembered action and the artists' remembered actions never share slots when the
            // list empties or fills.
            if (empty) {
                composer2.startReplaceGroup(-2086107084);
                // The placeholder, footer text and footer icon are VaultSupport's singletons of ActionItemContent
                // 22, 23 and 24 ("Artists you play or open show up here", "Clear artists" and the Delete icon in
                // the error colour).
                ComposableLambda emptyText = VaultSupport.INSTANCE.getActionItemLambda22();
                Object onClick = composer2.rememberedValue();
                if (onClick == emptyMarker) {
                    // StaticAction 2 is the no-op click that ValueSupplier2 2 is (it returns Unit; the
                    // placeholder item is disabled).
                    onClick = new ValueSupplier2((byte) 2);
                    composer2.updateRememberedValue(onClick);
                }
                // The placeholder's click is a StaticAction with no captured inputs, so it is
                // built once and never rebuilt.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) emptyText, (Function0) onClick, null, null, null, false, null, null, null, composer2, 196662, 476);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2085943838);
                // The inner group wraps the loop because the number of items, and so the number of
                // remembered slots, follows the list length. Closing the group before the divider
                // keeps the footer's slot at a fixed position inside the outer group.
                composer2.startReplaceGroup(-1175666792);
                for (WavlakeArtist artist : (List<WavlakeArtist>) artistsState.getValue()) {
                    ComposableLambda artistText = ComposableLambdaKt.rememberComposableLambda(-1751768922, true, new Function2Wrapper(artist, (byte) 17),
                            composer2, 54);
                    // changedInstance compares the artist object itself. A handler is rebuilt when
                    // the artist at this position is a different instance, even if the list length
                    // stayed the same.
                    boolean artistChanged = composer2.changedInstance(artist);
                    Object onClick = composer2.rememberedValue();
                    if (artistChanged || onClick == emptyMarker) {
                        // DispatchAction 23: closes the menu, opens the artist in the Wavlake repository and
                        // pushes its ArtistRoute (ArtistSelectAction stood for it).
                        onClick = new DispatchAction(artist, menuState, (byte) 23);
                        composer2.updateRememberedValue(onClick);
                    }
                    // The trailing content receives both currentArtist and this row's artist,
                    // while the text lambda sees only the artist; the marker can therefore differ
                    // per row.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) artistText, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1979284605, true, new ArtistTrailingContent(currentArtist, artist, (byte) 22),
                                    composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                }
                composer2.endReplaceGroup();
                Dividers.horizontalDivider(null, 0.0F, 0L, composer2, 0, 7);
                ComposableLambda footerText = VaultSupport.INSTANCE.getActionItemLambda23();
                // The footer's reset action is remembered with no change check, so it is built
                // once and keeps the first menuState it captured.
                Object onFooterClick = composer2.rememberedValue();
                if (onFooterClick == emptyMarker) {
                    onFooterClick = new StateResetAction(menuState, (byte) 25);
                    composer2.updateRememberedValue(onFooterClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem((Function2) footerText, (Function0) onFooterClick, null, (Function2) VaultSupport.INSTANCE.getActionItemLambda24(), null, false, null, null, null, composer2, 3126, 500);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a menu item labelled from the link, with an open-link icon, whose click runs
     * LinkLambda (close the menu, open the link) with the Android context, the link and menuState.
     */
    private final Object renderOpenInAppButton(Object scope, Object composer, Object changed) {
        MutableState menuState = (MutableState) this.captureO;
        Context context = (Context) this.captureP;
        ExternalLink link = (ExternalLink) this.captureQ;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        columnScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1109864406, true, new RenderStep(link, (byte) 2), composer2, 54);
            // menuState is compared by equality, while context and link are compared by identity;
            // any of the three changing rebuilds the handler.
            boolean inputsChanged = composer2.changed(menuState) | composer2.changedInstance(context)
                    | composer2.changedInstance(link);
            Object onClick = composer2.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new LinkLambda(context, link, menuState, (byte) 1);
                composer2.updateRememberedValue(onClick);
            }
            AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, null, LinkIcons.openIcon, null, false, null, null, null, composer2, 3078, 500);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out a label, a value and the caller's content either stacked in a column or side by
     * side in a row, chosen by layoutMode.stacked. Here the scope argument is itself the trailing
     * content callback, so its change bits are computed with changedInstance and then passed back
     * to it.
     */
    private final Object renderPlatformRow(Object scope, Object composer, Object changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        RowLayoutMode layoutMode = (RowLayoutMode) this.captureO;
        Function3 label = (Function3) this.captureP;
        ContentLambda value = (ContentLambda) this.captureQ;
        Function2 content = (Function2) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        Alignment center = Alignment.Companion.getCenter();
        Integer labelFlags = 54;
        content.getClass();
        Integer valueFlags = 6;
        // changedInstance compares the content callback by identity; flags 16 with the same
        // callback become 18, and the 0x13 test below then allows a skip.
        if ((flags & 6) == 0) {
            flags |= composer2.changedInstance(content) ? 4 : 2;
        }
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean stacked = layoutMode.stacked;
            Modifier modifier = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The two layouts use separate replace-group keys, so switching stacked on or off
            // drops the other layout's nodes instead of reusing them under a different measure
            // policy.
            if (stacked) {
                composer2.startReplaceGroup(1930506611);
                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
                Modifier padded = Paddings.symmetric(modifier, 16.0F, 12.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer2, 6);
                int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                ComposeUiNode.Companion.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                NodeUpdater.set(setLocalMap, composer2, localMap);
                ComposeCompositionHelper.setKeyHash(keyHash, composer2, setKeyHash, composer2);
                NodeUpdater.set(setModifier, composer2, materialized);
                // In the stacked layout the label gets the bare modifier. The row layout below
                // instead fixes the label width at 100.
                label.invoke(modifier, composer2, labelFlags);
                // The value box is full width, clipped to a 6-radius rounded shape, and given a
                // background of the secondary text color at 0.08 alpha. It is also at least 102
                // high and padded 12 on all sides, with the modifiers wrapped from the inside out
                // in that order.
                Modifier valueModifier = Paddings.padding(SizeModifiers.heightIn(
                        Backgrounds.background(
                                ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(6.0F)),
                                Colors.withAlpha(0.08F, AppColors.secondaryText()), RectangleShapeKt.getRectangleShape()), 102.0F, Float.NaN), 12.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int valueKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap valueLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier valueMaterialized = ComposedModifierKt.materializeModifier(composer2, valueModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer2, boxPolicy);
                NodeUpdater.set(setLocalMap, composer2, valueLocalMap);
                ComposeCompositionHelper.setKeyHash(valueKeyHash, composer2, setKeyHash, composer2);
                NodeUpdater.set(setModifier, composer2, valueMaterialized);
                // value and content are both drawn inside the value box, value first. content
                // receives flags & 0xe, the three change bits of the scope slot; for flags 22, 22
                // & 0xe is 6.
                value.invoke(composer2, valueFlags);
                content.invoke(composer2, flags & 0xe);
                // Three closes in reverse order of opening: the value box node, the column node,
                // then the replace group opened for the stacked branch.
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1931230275);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0F);
                Modifier padded = Paddings.symmetric(modifier, 16.0F, 12.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer2, 54);
                int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                ComposeUiNode.Companion.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                NodeUpdater.set(setLocalMap, composer2, localMap);
                ComposeCompositionHelper.setKeyHash(keyHash, composer2, setKeyHash, composer2);
                NodeUpdater.set(setModifier, composer2, materialized);
                label.invoke(SizeModifiers.width(modifier, 100.0F), composer2, labelFlags);
                // The value box here gets a WeightModifier of 1 with fill true instead of the
                // fixed width given to the label; it otherwise holds the same value and content as
                // in the stacked layout.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int valueKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap valueLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier valueMaterialized = ComposedModifierKt.materializeModifier(composer2, weight);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer2, boxPolicy);
                NodeUpdater.set(setLocalMap, composer2, valueLocalMap);
                ComposeCompositionHelper.setKeyHash(valueKeyHash, composer2, setKeyHash, composer2);
                NodeUpdater.set(setModifier, composer2, valueMaterialized);
                value.invoke(composer2, valueFlags);
                content.invoke(composer2, flags & 0xe);
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The profile feed's load-more item: starts the load-more effect for the feed's view model (the
     * next older page of its tab). It then shows a progress indicator in the accent color while
     * loadingState is true, or a 24 spacer otherwise.
     */
    private final Object renderStatusSection(Object scope, Object composer, Object changed) {
        FeedViewModel viewModel = (FeedViewModel) this.captureO;
        AppColors colors = (AppColors) this.captureP;
        State loadingState = (State) this.captureQ;
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        itemScope.getClass();
        boolean render = composer2.shouldExecute((flags & 0x11) != 16, flags & 1);
        Unit done = Unit.INSTANCE;
        if (render) {
            // The effect block is rebuilt only when the view model is a different instance, and it
            // is passed to LaunchedEffect with the shared UnitResult as its key
            // (its first argument).
            boolean viewModelChanged = composer2.changedInstance(viewModel);
            Object effect = composer2.rememberedValue();
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                effect = new ComposeSection2(viewModel, null, (byte) 1);
                composer2.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(done, (Function2) effect, composer2, 6);
            // Both branches open a replace group with their own key, so the indicator and the
            // spacer never reuse each other's slots. The loading branch closes its group with
            // endGroup(false). The other branch puts its spacer and then closes its replace group
            // the same way.
            if ((Boolean) loadingState.getValue()) {
                composer2.startReplaceGroup(-883509519);
                SectionHeader.progress(colors.accent, composer2, 0);
                composer2.endReplaceGroup();
                return done;
            }
            composer2.startReplaceGroup(-883425230);
            ComposeCalls.spacer(composer2, SizeModifiers.height(Modifier.Companion, 24.0F));
            composer2.endReplaceGroup();
            return done;
        }
        composer2.skipToGroupEnd();
        return done;
    }

    /**
     * Renders note text with mention handling. The current profiles map is read from state on
     * every draw and passed with onMention to NoteTextKt.render, using primary text at 0.85 alpha,
     * sizes 13 and 18, and full-width side padding.
     */
    /**
     * Shows a range slider for the values held in lowerState and upperState, with a LambdaDispatch
     * over onRangeChange and upperState as its change handler.
     */
    private final Object renderRangeSlider(Object scope, Object composer, Object changed) {
        Function2 onRangeChange = (Function2) this.captureO;
        State upperState = (State) this.captureP;
        State lowerState = (State) this.captureQ;
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        itemScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Integer lowerValue = (Integer) lowerState.getValue();
            Integer upperValue = (Integer) upperState.getValue();
            // Only onRangeChange and upperState are change keys, matching what LambdaDispatch
            // captures; lowerState is read for display but is not part of the handler.
            boolean inputsChanged = composer2.changed(onRangeChange) | composer2.changed(upperState);
            Object onChange = composer2.rememberedValue();
            if (inputsChanged || onChange == Composer.Companion.getEmpty()) {
                onChange = new LambdaDispatch(onRangeChange, upperState, (byte) 12);
                composer2.updateRememberedValue(onChange);
            }
            SliderHelper.rangeSlider(lowerValue, upperValue, (Function1) onChange, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderMapField(Object scope, Object composer, Object changed) {
        String text = (String) this.captureO;
        Function1 onMention = (Function1) this.captureQ;
        State profilesState = (State) this.captureP;
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        itemScope.getClass();
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            NoteTextKt.render(text, (Map) profilesState.getValue(), null, null, onMention, null,
                    Colors.withAlpha(0.85F, AppColors.primaryText()), TextUnits.sp(13), TextUnits.sp(18),
                    Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F, 16.0F, 0.0F),
                    false, null, composer2, 113246208, 0, 3116);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a scrollable settings column for the relay's trust rules. It shows a title, the follow
     * distance, the minimum followers, the trust list refresh interval and a restart hint, plus a
     * restarting line while restartingState is true. Values come from the HavenConfig in
     * configState, and every edit is forwarded through a RelaySettingUpdater over the controller.
     */
    private final Object renderWotSettings(Object scope, Object composer, Object changed) {
        RelaySettingsController controller = (RelaySettingsController) this.captureO;
        State configState = (State) this.captureP;
        State restartingState = (State) this.captureQ;
        PaddingValues padding = (PaddingValues) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        padding.getClass();
        // The content padding is the scope here and is compared by equality. A new padding value
        // marks the scope as changed (4), so the column is redrawn with it.
        if ((flags & 6) == 0) {
            flags |= composer2.changed(padding) ? 4 : 2;
        }
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier scrollModifier = LayoutShortcuts.scrollWithPadding(composer2,
                    PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), padding), false, 14, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyHashValue);
            BatchWorker.scheduleRecompose(composer2);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
            RelayScreensKt.showSectionTitle("Web of Trust", null, composer2, 6, 2);
            IntRangeSpec defaultDepthRange = WotRanges.DEPTH;
            // The stored depth is clamped into WotRanges.DEPTH by coerceIn before display, so an
            // out-of-range value in the config shows as the nearest bound. The config itself is
            // not changed here.
            int chatRelayWotDepth = ((HavenConfig) configState.getValue()).getChatRelayWotDepth();
            IntRangeSpec depthRange = WotRanges.DEPTH;
            int depth = RangesKt.coerceIn(chatRelayWotDepth, depthRange.min, depthRange.max);
            boolean controllerChanged = composer2.changedInstance(controller);
            Object onDepthChange = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Three remembered updaters, tagged 1, 2 and 3, sit in consecutive slots, and each is
            // rebuilt only when the controller is a different instance. Their order must stay
            // fixed because the slots are read by position.
            if (controllerChanged || onDepthChange == empty) {
                onDepthChange = new RelaySettingUpdater(controller, (byte) 1);
                composer2.updateRememberedValue(onDepthChange);
            }
            Function1 depthCallback = (Function1) onDepthChange;
            TextFieldHelper.intSetting("Follow Distance", depth, depthRange, ExtraSettings.RELAY_WOT_DEPTH, null, depthCallback,
                    composer2, 27654);
            // Unlike the depth, the minimum-followers value is shown without clamping, against a
            // range spec built on every pass from 0, 100 and 1.
            int chatRelayMinFollowers = ((HavenConfig) configState.getValue()).getChatRelayMinFollowers();
            IntRangeSpec followersRange = new IntRangeSpec(0, 100, 1);
            boolean controllerChanged2 = composer2.changedInstance(controller);
            Object onFollowersChange = composer2.rememberedValue();
            if (controllerChanged2 || onFollowersChange == empty) {
                onFollowersChange = new RelaySettingUpdater(controller, (byte) 2);
                composer2.updateRememberedValue(onFollowersChange);
            }
            Function1 followersCallback = (Function1) onFollowersChange;
            TextFieldHelper.intSetting("Minimum Followers", chatRelayMinFollowers, followersRange,
                    ExtraSettings.RELAY_MIN_FOLLOWERS, null, followersCallback, composer2, 27654);
            List refreshOptions = WotLists.REFRESH_OPTIONS;
            String wotRefreshInterval = ((HavenConfig) configState.getValue()).getWotRefreshInterval();
            boolean controllerChanged3 = composer2.changedInstance(controller);
            Object onRefreshChange = composer2.rememberedValue();
            if (controllerChanged3 || onRefreshChange == empty) {
                onRefreshChange = new RelaySettingUpdater(controller, (byte) 3);
                composer2.updateRememberedValue(onRefreshChange);
            }
            Function1 refreshCallback = (Function1) onRefreshChange;
            TextFieldHelper.choiceSetting("Refresh Trust List", refreshOptions, wotRefreshInterval,
                    ExtraSettings.RELAY_WOT_REFRESH, false, refreshCallback, composer2, 3078, 16);
            TextFieldHelper.hint("Changes restart the relay automatically.", composer2, 6);
            // Both branches open a replace group with their own key and share the single
            // endGroup(false) below. The extra hint can therefore appear or disappear without
            // shifting the slots that follow.
            if ((Boolean) restartingState.getValue()) {
                composer2.startReplaceGroup(1446211179);
                TextFieldHelper.hint("Restarting relay\u2026", composer2, 6);
            } else {
                composer2.startReplaceGroup(1882900499);
            }
            composer2.endReplaceGroup();
            // The 32 bottom spacer, then the column node opened above is closed.
            ComposeCalls.spacer(composer2, SizeModifiers.height(modifier, 32.0F));
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind to one body. The locals before the switch are shared shorthands: sameFlag
     * is the 2 written into flags when the scope is unchanged, and notDirty is the false used in
     * the "? true : notDirty" forms, which therefore equal the plain comparison.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        int sameFlag = 2;
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
        Object capturedO = this.captureO;
        Object capturedQ = this.captureQ;
        Object capturedP = this.captureP;
        boolean notDirty = false;
        switch (kind) {
            // Alt-text dialog body: a padded, 12-spaced column with a title, an explanation, a
            // text field bound to altTextState, and a row with cancel and save buttons.
            case 0:
                {
                    MutableState altTextState = (MutableState) capturedO;
                    Function0 onCancel = (Function0) capturedP;
                    Function1 onSave = (Function1) capturedQ;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier padded = Paddings.padding(Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F), 0.0F, 0.0F, 0.0F, 24.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer2, 6);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocalMap, composer2, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setKeyHash, composer2, keyHashValue);
                        BatchWorker.scheduleRecompose(composer2);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer2, materialized);
                        long titleSize = TextUnits.sp(18);
                        FontWeight heading = FontWeight.Companion.getSemiBold();
                        Texts.text("Describe this media", null, AppColors.primaryText(), titleSize, null, heading, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                        long hintSize = TextUnits.sp(13);
                        Texts.text("Published as the image's ALT text. Screen readers read this instead of the picture.",
                                null, AppColors.secondaryText(), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer2, 24582, 0, 262122);
                        // The field shows the current state text and writes edits back through a
                        // TextChangeHandler remembered on altTextState; the save handler captures
                        // the same state object.
                        String altText = (String) altTextState.getValue();
                        boolean altTextChanged = composer2.changed(altTextState);
                        Object onValueChange = composer2.rememberedValue();
                        if (altTextChanged || onValueChange == empty) {
                            onValueChange = new TextChangeHandler(altTextState, (byte) 2);
                            composer2.updateRememberedValue(onValueChange);
                        }
                        Function1 onTextChange = (Function1) onValueChange;
                        Modifier fieldModifier = SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 100.0F, Float.NaN);
                        // The semantics block has no inputs, so it is built once and kept; it is
                        // applied to the full-width field, which is at least 100 high.
                        Object semanticsBlock = composer2.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsBlock((byte) 8);
                            composer2.updateRememberedValue(semanticsBlock);
                        }
                        ComposeCalls.outlinedTextFieldFull(altText, onTextChange,
                                SemanticsModifierKt.semantics(fieldModifier, false, (Function1) semanticsBlock), true, null, null,
                                (Function2) StaticContents.altTextPlaceholder, null, null, null, null, false, null, KeyboardOptions.Companion.getDefault(),
                                null, false, 0, 0, null, null, composer2, 12582912, 0, 0, 8355704);
                        // The button row spreads its children across the full width. Cancel runs
                        // onCancel directly with no remembered wrapper, then comes an 8 spacer,
                        // then save.
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer2, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer2, rowLocalMap);
                        ComposeCompositionHelper.setKeyHash(rowKeyHash, composer2, setKeyHash, composer2);
                        NodeUpdater.set(setModifier, composer2, rowMaterialized);
                        ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, StaticContents.dismissLabel, composer2, 805306368, 510);
                        ComposeCalls.spacer(composer2, SizeModifiers.width(modifier, 8.0F));
                        // Save is rebuilt when either onSave or altTextState changes, because the
                        // SyncButtonAction captures both.
                        boolean saveChanged = composer2.changed(onSave) | composer2.changed(altTextState);
                        Object onSaveClick = composer2.rememberedValue();
                        if (saveChanged || onSaveClick == empty) {
                            onSaveClick = new SyncButtonAction(onSave, altTextState, (byte) 0);
                            composer2.updateRememberedValue(onSaveClick);
                        }
                        ButtonKt.Button((Function0) onSaveClick, null, false, null, null, null, null, null, null, StaticContents.confirmLabel, composer2, 805306368, 510);
                        // The first close ends the button row and the second ends the dialog
                        // column.
                        composer2.endNode();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Shows an open-link icon button only when the observed note resolves to an ExternalLink;
            // with no note, or with a note that resolves to no link, nothing is drawn.
            case 1:
                {
                    State noteState = (MutableState) capturedO;
                    Context context = (Context) capturedP;
                    AppColors colors = (AppColors) capturedQ;
                    RowScope rowScope = (RowScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    rowScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        FeedNote note = (FeedNote) noteState.getValue();
                        ExternalLink link;
                        // A null note short-circuits to a null link without calling the resolver.
                        if (note != null) {
                            link = ExternalLinks.buildOpenLink(note.getKind(), note.getPubkey(), note.getTags());
                        } else {
                            link = null;
                        }
                        // Both outcomes open a replace group with distinct keys, and the empty one
                        // is opened and closed at once. When the link disappears, the button's
                        // remembered handler is dropped rather than matched to later content.
                        if (link == null) {
                            composer2.startReplaceGroup(-1453202403);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1453202402);
                            boolean inputsChanged = composer2.changedInstance(context) | composer2.changedInstance(link);
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new ContextLinkAction(context, link, (byte) 0);
                                composer2.updateRememberedValue(onClick);
                            }
                            ComposeCalls.iconButton((Function0) onClick, null, false, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-1792892899, true, new LinkButtonContent(link, colors, (byte) 6),
                                            composer2, 54),
                                    composer2, 1572864, 62);
                            composer2.endReplaceGroup();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Highlights sheet: a vertically scrolling, padded column with a heading and one card
            // per highlight, spaced 16 apart.
            case 2:
                {
                    Iterable highlights = (List) capturedO;
                    Function1 onHighlightClick = (Function1) capturedQ;
                    State profilesState = (State) capturedP;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(16.0F);
                        Modifier scrollModifier = Paddings.padding(Paddings.symmetric(ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 20.0F, 0.0F), 0.0F, 0.0F, 0.0F, 32.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer2, 6);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyHashValue);
                        BatchWorker.scheduleRecompose(composer2);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                        Texts.text("Highlights", null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getSemiBold(),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262058);
                        // The loop sits in its own replace group because the number of cards, and
                        // of remembered click handlers, follows the list length.
                        composer2.startReplaceGroup(1267940583);
                        // Each highlight's author profile is looked up in the current map by
                        // pubkey; a missing entry gives null, which is passed on to the card.
                        for (ArticleHighlight highlight : (Iterable<ArticleHighlight>) highlights) {
                            FeedProfile profile = (FeedProfile) ((Map) profilesState.getValue()).get(highlight.getPubkey());
                            // A handler is rebuilt when onHighlightClick changes or when the
                            // highlight at this position is a different instance.
                            boolean inputsChanged = composer2.changed(onHighlightClick) | composer2.changedInstance(highlight);
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new HighlightClickAction(onHighlightClick, highlight, (byte) 1);
                                composer2.updateRememberedValue(onClick);
                            }
                            HighlightCards.card(highlight, profile, (Function0) onClick, composer2, ArticleHighlight.$stable);
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 3 waits in ScreenLambdaWaiting.case3 for ConversationState, ConversationSelectRef and VaultListHelper (no file builds this kind).
            // Card row. It passes the item count, label and click handler from cardState, the
            // captured title and subtitle, and the accent color read from LOCAL_COLORS through
            // consume. Nothing is remembered here, and cardState.onClick is passed as is.
            case 4:
                {
                    ListCardState cardState = (ListCardState) capturedO;
                    String title = (String) capturedP;
                    String subtitle = (String) capturedQ;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    itemScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16 ? true : notDirty, flags & 1)) {
                        // items is cast to List only to take its size; a value of another type
                        // there fails with ClassCastException while drawing.
                        ToggleCard.render(((List) cardState.items).size(), cardState.label,
                                ((AppColors) composer2.consume(AppTheme.localColors)).accent,
                                (Function0) cardState.onClick, null, title, subtitle, composer2, 0, 16);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Multi-select menu: a clear-all item whose trailing content is built from the
            // selected list, a divider, then one item per option with a trailing marker that
            // depends on whether it is selected.
            case 5:
                {
                    Function1 onToggle = (Function1) capturedQ;
                    Iterable options = (List) capturedO;
                    List selected = (List) capturedP;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Function2 clearText = ButtonHelper.clearAllLabel;
                        boolean toggleChanged = composer2.changed(onToggle);
                        Object onClear = composer2.rememberedValue();
                        if (toggleChanged || onClear == empty) {
                            // Function1Helper 14 is ConstantCallback 14: onToggle with the empty value.
                            onClear = new ConstantCallback(onToggle, (byte) 14);
                            composer2.updateRememberedValue(onClear);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) clearText, (Function0) onClear, null, (Function2) ComposableLambdaKt.rememberComposableLambda(293784315, true, new ListItemHelper(selected, (byte) 0), composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                        Dividers.horizontalDivider(null, 0.0F, 0L, composer2, 0, 7);
                        for (LanguageItem option : (Iterable<LanguageItem>) options) {
                            // An option counts as selected when its key is in the selected list;
                            // List.contains matches by equals on the key.
                            boolean contains = selected.contains(option.code);
                            ComposableLambda optionText = ComposableLambdaKt.rememberComposableLambda(-1472738643, true,
                                    new ListItemHelper2(option, (byte) 25), composer2, 54);
                            // contains is part of the change key because DispatchAction2 captures
                            // it. Toggling an option flips this boolean and rebuilds that option's
                            // handler even when the callback and the lists are the same instances.
                            boolean inputsChanged = composer2.changed(onToggle) | composer2.changed(contains)
                                    | composer2.changedInstance(selected) | composer2.changedInstance(option);
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new DispatchAction2(onToggle, contains, selected, option);
                                composer2.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) optionText, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1139726154, true, new ActionPrompt((byte) 4, contains), composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Single-choice menu over every PopularFilter constant. Each item's trailing content
            // is built from the option and the current selection, and its handler carries
            // onSelect, the option and menuState.
            case 6:
                {
                    Function1 onSelect = (Function1) capturedQ;
                    MutableState menuState = (MutableState) capturedO;
                    PopularFilter selected = (PopularFilter) capturedP;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16 ? true : notDirty, flags & 1)) {
                        for (PopularFilter option : (Iterable<PopularFilter>) PopularFilter.getEntries()) {
                            ComposableLambda optionText = ComposableLambdaKt.rememberComposableLambda(621773758, true,
                                    new ListItemHelper2(option, (byte) 24), composer2, 54);
                            // Only onSelect and the ordinal are change keys. menuState is captured
                            // but not checked, so a new menu state object on its own keeps the old
                            // handler.
                            boolean inputsChanged = composer2.changed(onSelect) | composer2.changed(option.ordinal());
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new FilterChipAction(onSelect, option, menuState, (byte) 1);
                                composer2.updateRememberedValue(onClick);
                            }
                            // The trailing content (PairContent 16) is ComposeSlotLambda2 16: the check icon when the
                            // option is the selection, else the filter's own icon (15 and 19 likewise below).
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) optionText, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-324312319, true, new ComposeSlotLambda2(option, selected, (byte) 16),
                                            composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Same single-choice menu shape as kind 6, over the PollStatusFilter constants, with
            // FilterChipAction handlers tagged 28 and the same two change keys.
            case 7:
                {
                    Function1 onSelect = (Function1) capturedQ;
                    MutableState menuState = (MutableState) capturedO;
                    PollStatusFilter selected = (PollStatusFilter) capturedP;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16 ? true : notDirty, flags & 1)) {
                        for (PollStatusFilter option : (Iterable<PollStatusFilter>) PollStatusFilter.getEntries()) {
                            ComposableLambda optionText = ComposableLambdaKt.rememberComposableLambda(1366592718, true,
                                    new ListItemHelper2(option, (byte) 23), composer2, 54);
                            boolean inputsChanged = composer2.changed(onSelect) | composer2.changed(option.ordinal());
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new FilterChipAction(onSelect, option, menuState, (byte) 28);
                                composer2.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) optionText, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(729713707, true, new ComposeSlotLambda2(option, selected, (byte) 15),
                                            composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 8 waits in ScreenLambdaWaiting.case8 for SyncJobHelper (no file builds this kind).
            // Kind 9 waits in ScreenLambdaWaiting.case9 for AddressEntry (only ComposableScreenLambda, a round-4 file, builds this kind).
            // Mesh toggle section. The running value comes from the FipsStatus in fipsState, the
            // enabled value from holder.isEnabled(), and the details content from both states.
            case 10:
                {
                    FipsMeshSyncer holder = (FipsMeshSyncer) capturedP;
                    State fipsState = (MutableState) capturedO;
                    State detailState = (State) capturedQ;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16 ? true : notDirty, flags & 1)) {
                        boolean running = ((FipsStatus) fipsState.getValue()).running;
                        boolean enabled = holder.isEnabled();
                        ComposableLambda details = ComposableLambdaKt.rememberComposableLambda(1137914748, true,
                                new ComposeSlotLambda2(fipsState, detailState, (byte) 19), composer2, 54);
                        boolean holderChanged = composer2.changedInstance(holder);
                        Object onToggle = composer2.rememberedValue();
                        if (holderChanged || onToggle == empty) {
                            // The toggle is a method reference to setEnabled taking a boolean,
                            // named by its JVM signature; it is rebuilt only when the holder is a
                            // different instance.
                            EnabledSetterRef reference = new EnabledSetterRef(1, holder, FipsMeshSyncer.class, "setEnabled",
                                    "setEnabled(Z)V", 0, (byte) 3);
                            composer2.updateRememberedValue(reference);
                            onToggle = reference;
                        }
                        SettingsRows.toggleSection("Mesh", null, running, enabled, details, (Function1) onToggle,
                                composer2, 24630, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Follower summary row: an icon, followed by a sentence giving the count and whether
            // those followers are in or outside the user's web.
            case 11:
                {
                    AppColors colors = (AppColors) capturedO;
                    List followers = (List) capturedP;
                    VaultFollowersFilter filter = (VaultFollowersFilter) capturedQ;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    itemScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16 ? true : notDirty, flags & 1)) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier padded = Paddings.padding(modifier, 16.0F, 4.0F, 16.0F, 12.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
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
                        ImageVector followersIcon = IconSet.followers;
                        long iconTint = colors.accent;
                        IconViews.icon(followersIcon, null, SizeModifiers.size(modifier, 18.0F), iconTint, composer2, 432, 0);
                        ComposeCalls.spacer(composer2, SizeModifiers.width(modifier, 6.0F));
                        int size = followers.size();
                        // Dereferencing the filter here makes a null filter throw
                        // NullPointerException before the switch.
                        filter.getClass();
                        String noun;
                        // Only an exact count of 1 takes the singular, so 0 and 2 both give
                        // "followers". Example: 1 with WEB gives "1 follower in your web", and 3
                        // with OUTSIDE gives "3 followers outside your web".
                        if (size == 1) {
                            noun = "follower";
                        } else {
                            noun = "followers";
                        }
                        String summary;
                        switch (filter) {
                            case WEB:
                                summary = size + " " + noun + " in your web";
                                break;
                            case OUTSIDE:
                                summary = size + " " + noun + " outside your web";
                                break;
                            // A constant other than WEB or OUTSIDE reaches throwNoWhenBranch; the
                            // return null after it runs only if that call returns.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Texts.text(summary, null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getMedium(),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 12 waits in ScreenLambdaWaiting.case12 for FormController (PollBodyContent hands it its ComposerScope) and SyncJobHelper (only PollBodyContent builds this kind).
            // Kinds 13 and 14, like 16 through 28, run their bodies in private methods that read
            // the same three captured fields.
            case 13:
                return renderCreateAccountPrompt(scope, composer, changed);
            case 14:
                return renderLabeledMenuItem(scope, composer, changed);
            // Text button whose label is built from the labels list and whose click runs a
            // MemberSetter that stores the captured value into menuState.
            case 15:
                {
                    String value = (String) capturedP;
                    MutableState menuState = (MutableState) capturedO;
                    ArrayList labels = (ArrayList) capturedQ;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    itemScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The value is the only change key and is compared by equality, so an
                        // equal string with a different identity keeps the old handler.
                        boolean valueChanged = composer2.changed(value);
                        Object onClick = composer2.rememberedValue();
                        if (valueChanged || onClick == empty) {
                            onClick = new MemberSetter(value, menuState, (byte) 5);
                            composer2.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1953421003, true, new ListLabelContent(labels, (byte) 0), composer2, 54), composer2, 805306368, 510);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 16 waits in ScreenLambdaWaiting.case16 (renderKindHeader) for StateAction (a file in no build list) (no file builds this kind).
            case 17:
                return renderMarketCategories(scope, composer, changed);
            case 18:
                return renderArtistList(scope, composer, changed);
            // Kind 19 waits in ScreenLambdaWaiting.case19 (renderEnumChips) for VaultSupportEntry (no file builds this kind).
            case 20:
                return renderOpenInAppButton(scope, composer, changed);
            case 21:
                return renderPlatformRow(scope, composer, changed);
            // Kind 22 waits in ScreenLambdaWaiting.case22 (renderTextField) for ComposeSection (no file builds this kind).
            case 23:
                return renderStatusSection(scope, composer, changed);
            case 24:
                return renderMapField(scope, composer, changed);
            case 25:
                return renderRangeSlider(scope, composer, changed);
            case 26:
                return renderActionButton(scope, composer, changed);
            case 27:
                return renderWotSettings(scope, composer, changed);
            case 28:
                return renderProgressBar(scope, composer, changed);
            // Search filter menu. It has a "Who" section with one item per SearchFilter.Who
            // constant and a "When" section with one per SearchFilter.Period constant, plus a
            // clear item while the filter is active.
            default:
                {
                    SearchFilter filter = (SearchFilter) capturedP;
                    Function1 onFilterChange = (Function1) capturedQ;
                    MutableState menuState = (MutableState) capturedO;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        SectionHelper.header("Who", composer2, 6);
                        // Each loop has its own replace group, so the per-option slots of one
                        // section cannot shift into the other.
                        composer2.startReplaceGroup(1650102014);
                        for (SearchFilter.Who who : (Iterable<SearchFilter.Who>) SearchFilter.Who.getEntries()) {
                            ComposableLambda whoText = ComposableLambdaKt.rememberComposableLambda(-2125516480, true,
                                    new Function1Helper2(who, (byte) 6), composer2, 54);
                            // The filter is compared by identity and the option by ordinal. The
                            // NoteActionHandler, tagged 15 for Who and 16 for Period, captures both,
                            // along with onFilterChange.
                            boolean inputsChanged = composer2.changed(onFilterChange) | composer2.changedInstance(filter)
                                    | composer2.changed(who.ordinal());
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new NoteActionHandler((byte) 15, onFilterChange, filter, who, false);
                                composer2.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) whoText, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(192252573, true, new ConstantAction(filter, who, (byte) 24),
                                            composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                        }
                        composer2.endReplaceGroup();
                        Dividers.horizontalDivider(null, 0.0F, 0L, composer2, 0, 7);
                        SectionHelper.header("When", composer2, 6);
                        composer2.startReplaceGroup(1650115827);
                        for (SearchFilter.Period period : (Iterable<SearchFilter.Period>) SearchFilter.Period.getEntries()) {
                            ComposableLambda periodText = ComposableLambdaKt.rememberComposableLambda(-975479984, true,
                                    new Function1Helper2(period, (byte) 5), composer2, 54);
                            boolean inputsChanged = composer2.changed(onFilterChange) | composer2.changedInstance(filter)
                                    | composer2.changed(period.ordinal());
                            Object onClick = composer2.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new NoteActionHandler((byte) 16, onFilterChange, filter, period, false);
                                composer2.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) periodText, (Function0) onClick, null, (Function2) ComposableLambdaKt.rememberComposableLambda(561468435, true, new ConstantAction(filter, period, (byte) 25),
                                            composer2, 54), null, false, null, null, null, composer2, 3078, 500);
                        }
                        composer2.endReplaceGroup();
                        // Active and inactive states use separate replace-group keys, and the
                        // inactive group is empty; the clear item's remembered handler is
                        // discarded when the filter becomes inactive.
                        if (filter.isActive()) {
                            composer2.startReplaceGroup(-385635458);
                            Dividers.horizontalDivider(null, 0.0F, 0L, composer2, 0, 7);
                            ComposableLambda clearText = AppIcons.clearLabel;
                            boolean callbackChanged = composer2.changed(onFilterChange);
                            Object onClick = composer2.rememberedValue();
                            // The clear handler is rebuilt only when onFilterChange changes;
                            // menuState is captured but is not a change key.
                            if (callbackChanged || onClick == empty) {
                                onClick = new SyncButtonAction(onFilterChange, menuState, (byte) 2);
                                composer2.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem((Function2) clearText, (Function0) onClick, null, (Function2) AppIcons.clearIcon, null, false, null, null, null, composer2, 3078, 500);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-385223189);
                            composer2.endReplaceGroup();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    /**
     * Maps captured to O, callback to Q and state to P. Kind 24 reads a String from O, a Callback1
     * from Q and a StateValue from P, which fits this order.
     */
    public ScreenLambda(byte kind, Function1 callback, State state, Object captured) {
        this.kind = kind;
        this.captureO = captured;
        this.captureQ = callback;
        this.captureP = state;
    }

    /**
     * Same slot mapping as the previous constructor but with kind last and P typed as any Object,
     * for bodies that read a value other than state from P.
     */
    public ScreenLambda(Object captured, Function1 callback, Object extra, byte kind) {
        this.kind = kind;
        this.captureQ = callback;
        this.captureO = captured;
        this.captureP = extra;
    }

    /**
     * Puts the MutableStateValue in O and the other two values in P and Q. Kind 15 fits: the
     * string value goes in P, menuState in O and the label list in Q.
     */
    public ScreenLambda(Object first, MutableState state, Object second, byte kind) {
        this.kind = kind;
        this.captureP = first;
        this.captureO = state;
        this.captureQ = second;
    }

    /**
     * Same slots as the previous constructor with the state argument moved to third place; only
     * the parameter order differs.
     */
    public ScreenLambda(Object first, Object second, MutableState state, byte kind) {
        this.kind = kind;
        this.captureP = first;
        this.captureQ = second;
        this.captureO = state;
    }

    /**
     * Plain positional mapping: first to O, second to P, third to Q.
     */
    public ScreenLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.captureO = first;
        this.captureP = second;
        this.captureQ = third;
    }
}
