package unnamed;

import androidx.compose.ui.graphics.Shape;
import com.google.common.util.concurrent.AbstractFuture;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlinx.serialization.descriptors.SerialKind;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlinx.serialization.json.Json;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogNavigator;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.TextView;
import com.jaldafen.data.model.FeedProfile;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Pair;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.animation.core.InfiniteTransitionKt;

/*
 * Parts of ComposeUtils2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ComposeUtils2Waiting {

    // ComposeUtils2.applyDragGesture (no file calls it; its original lines, which stood commented out in ComposeUtils2); waits for SwipeDragState, DragEndHandler, DragElement
    public static final Modifier applyDragGesture(Modifier modifier, SwipeDragState state, Function1 onDrag, DragEndHandler endHandler,
            Function1 onDragEnd) {
        return modifier.then(new DragElement(state, onDrag, endHandler, onDragEnd));
    }

    // ComposeUtils2.AVATAR_SMALL and AVATAR_LARGE with their lines of ComposeUtils2's static initializer (no file
    // reads them; their original lines, which stood commented out in ComposeUtils2); wait for SelectionHandler
    public static final ComposableLambda AVATAR_SMALL;
    public static final ComposableLambda AVATAR_LARGE;

    static {
        SelectionHandler selection23 = new SelectionHandler((byte) 23);
        AVATAR_SMALL = new ComposableLambdaImpl(-208328407, false, selection23);
        SelectionHandler selection24 = new SelectionHandler((byte) 24);
        AVATAR_LARGE = new ComposableLambdaImpl(-420441933, false, selection24);
    }

    // ComposeUtils2.MessageRequestsHeader: waits for Toolbars and MessagesHeaderActions, names no file holds. Called only by
    // its own restart class MessageRequestsLambda (its own file, built only here): a closed loop, nothing live calls it.
    /**
     * Top bar row under the status-bar insets with a title, a spacer and a toolbar; the toolbar
     * content receives every flag, callback, the keyboard controller and the request count.
     */
    public static final void MessageRequestsHeader(boolean selectionMode, int requestCount, boolean showRequests, boolean searchActive,
            Function0 onBack, Function0 onRequests, Function0 onSearch, Function0 onNewMessage, Composer composer, int changed) {
        onBack.getClass();
        onRequests.getClass();
        onSearch.getClass();
        onNewMessage.getClass();
        composer.startRestartGroup(1001401170);
        // All eight arguments fill groups 1 through 8, and the mask below checks the low bit of
        // each.
        int dirty = changed | (composer.changed(selectionMode) ? 4 : 2) | (composer.changed(requestCount) ? 32 : 16)
                | (composer.changed(showRequests) ? 256 : 128) | (composer.changed(searchActive) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onRequests) ? 131072 : 65536)
                | (composer.changedInstance(onSearch) ? 1048576 : 524288) | (composer.changedInstance(onNewMessage) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The keyboard controller is read from the composition locals and passed into the
            // toolbar content.
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier modifier = Paddings.symmetric(
                    androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 12.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The title depends only on showRequests.
            Headers.title(showRequests ? "Message requests" : "Messages", composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            Toolbars.actions(null, null, rememberCallbackHolder(400460918, new MessagesHeaderActions(onRequests, selectionMode, showRequests,
                    onBack, onSearch, onNewMessage, searchActive, keyboard, requestCount), composer), composer, 384, 3);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageRequestsLambda(selectionMode, requestCount, showRequests, searchActive, onBack, onRequests, onSearch,
                    onNewMessage, changed));
        }
    }

    // ComposeUtils2.ConversationScaffold: called only by its own restart class ComposeLambdaAction3 (its own file, built only
    // here): a closed loop, nothing live calls it. It is the only live-looking caller of PubkeyChip and EmptyConversationPlaceholder.
    /**
     * Two-pane layout: a 340-wide list pane from listPane, a vertical divider, then a detail box
     * filling the rest with either the selected pubkey's content or the empty placeholder.
     */
    public static final void ConversationScaffold(String selected, Function1 onOpen, ComposableLambda listPane, Composer composer,
            int changed) {
        onOpen.getClass();
        composer.startRestartGroup(409631141);
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        // Mask 0x93 covers bit 0 and the groups for selected, onOpen and listPane; listPane's
        // group comes only from the caller's bits because it is never looked up.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier background = Backgrounds.background(SizeKt.fillMaxSize(empty, 1.0F), AppColors.background(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // The list pane receives its sizing modifier as an argument and decides itself how to
            // apply it.
            listPane.invoke(SizeKt.fillMaxHeight(SizeModifiers.width(empty, 340.0F), 1.0F), composer, 54);
            Dividers.verticalDivider(null, 0.0F, AppColors.dividerColor(), composer, 0, 3);
            Modifier detailModifier = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, detailModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeCompositionHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // Each branch opens a different replaceable group, so switching between a selection
            // and none replaces the detail content instead of reusing its slots.
            if (selected != null) {
                composer.startReplaceableGroup(-1287876529);
                // Keying the inner group on selected gives each distinct value its own group, so
                // picking another conversation does not reuse the previous one's remembered slots.
                composer.startMovableGroup(-872827853, selected);
                // Masking with 0x7e passes the selected and onOpen groups through unchanged, since
                // they occupy the same argument positions in PubkeyChip.
                PubkeyChip(selected, onOpen, composer, dirty & 0x7e);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1287784211);
                EmptyConversationPlaceholder(0, composer);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaAction3(selected, onOpen, listPane, changed, (byte) 23));
        }
    }

    // ComposeUtils2.PubkeyChip: waits for Layouts and ComposeLambdaAction2, names no file holds. Called only by
    // ConversationScaffold (uncalled, above) and its own restart TextFieldRestart kind 5, which only this method builds (moved
    // to TextFieldRestartWaiting.case5): nothing live calls it.
    /**
     * Emits a keyed child whose key and key-value list come from pubkey; the content holder
     * captures pubkey and onOpen.
     */
    public static final void PubkeyChip(String pubkey, Function1 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-2049447591);
        int dirty = (composer.changed(pubkey) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // pubkey's group passes straight through as the first argument's bits.
            Layouts.keyed(pubkey, CollectionsKt.listOf(new Pair("pubkey", pubkey)),
                    rememberCallbackHolder(2069472224, new ComposeLambdaAction2(pubkey, onOpen, (byte) 4), composer), composer,
                    dirty & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestart(pubkey, onOpen, changed, (byte) 5));
        }
    }

    // ComposeUtils2.EmptyConversationPlaceholder: waits for Settings2 and EMPTY_STATE, names no file holds. Called only by
    // ConversationScaffold (uncalled, above) and its own restart class PlaceholderRestart (its own file, built only here).
    /**
     * Centered column with an icon and two lines of text for when no conversation is open; it
     * takes no arguments, so only a forced changed value re-runs it.
     */
    public static final void EmptyConversationPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(1924181486);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // foundation-layout's Arrangement.spacedBy(8.dp, Alignment.CenterVertically) (a spaced
            // arrangement without RTL mirroring whose fixed alignment lambda, CoroutineErrors 15,
            // centres the children in the column's height, as the scrolling column of
            // ComposeBlockLambda.2 that fills its whole height uses it too).
            Arrangement.Vertical spacing = Arrangements.spacedBy(8.0F, Alignment.Companion.getCenterVertically());
            Modifier.Companion empty = Modifier.Companion;
            Modifier padded = Paddings.symmetric(SizeKt.fillMaxSize(empty, 1.0F), 24.0F, 0.0F);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Settings2((byte) 24);
                composer.updateRememberedValue(remembered);
            }
            // The semantics handler is created once, and the merge flag makes the column present
            // its contents as one semantics node.
            Modifier merged = SemanticsModifierKt.semantics(padded, true, (Function1) remembered);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, centerHorizontally, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, merged);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ImageVector icon = IconSet.EMPTY_STATE;
            long tint = AppColors.secondaryText();
            IconViews.icon(icon, null, Paddings.padding(SizeModifiers.size(empty, 44.0F), 0.0F, 0.0F, 0.0F, 4.0F), tint,
                    composer, 432, 0);
            Texts.text("No Conversation Selected", null, AppColors.primaryText(), TextUnits.sp(20), null,
                    FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261034);
            Texts.text("Pick a conversation to read it here.", null, AppColors.secondaryText(), TextUnits.sp(15), null, null,
                    null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderRestart(changed, (byte) 25));
        }
    }

    // ComposeUtils2.ProfileAvatarRow: waits for DrawHandler, a name no file holds. Called only by ComposeUtils3.ProfileList
    // (only its own restart lambda calls it; now in ComposeUtils3Waiting) and its own restart class ProfileAvatarRowLambda
    // (its own file, built only here): nothing live calls it.
    /**
     * Pill-shaped row with an avatar, a label and an optional spinner. A selected row gets a
     * tinted background, the current row gets an accent border, accent-coloured text and a
     * semantics label, and a click handler is attached only when onClick is present.
     */
    public static final void ProfileAvatarRow(String pubkey, String label, FeedProfile profile, boolean selected, boolean current,
            long accentColor, Function0 onClick, boolean loading, Composer composer, int changed, int defaults) {
        pubkey.getClass();
        label.getClass();
        composer.startRestartGroup(-1751617919);
        int dirty;
        // For each argument the composer is asked only when the caller left that group at zero;
        // otherwise the caller's bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pubkey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(profile) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(current) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(accentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults marks loading as omitted; the group is then forced to 0xc00000,
        // including the unchanged bit, and loading becomes false inside the body.
        int loadingDefault = defaults & 0x80;
        if (loadingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(loading) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the low bit of each of the eight groups; 4793490 means every
        // argument was unchanged and bit 0 is clear, so only then is the second argument false.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (loadingDefault != 0) {
                loading = false;
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
            Modifier clickModifier = Modifier.Companion;
            Modifier clipped = ClipKt.clip(clickModifier, shape);
            long background;
            // Selected rows use the accent at 0.22 alpha; other rows use the base colour, white
            // (compose's Color.White, as the 0.08-alpha pills of SlotContent have it), at 0.08 alpha.
            if (selected) {
                background = Colors.withAlpha(0.22F, accentColor);
            } else {
                background = Colors.withAlpha(0.08F, DrawHelpers.WHITE);
            }
            // The border is added only for the current row: width 1, accent at half alpha, in the
            // same circle shape as the clip.
            Modifier styled = Backgrounds.background(clipped, background, RectangleShapeKt.getRectangleShape())
                    .then(current ? Borders.border(clickModifier, 1.0F, Colors.withAlpha(0.5F, accentColor), shape) : clickModifier);
            // base keeps the empty modifier before clickModifier may be replaced, so the semantics
            // and spinner modifiers below start from nothing rather than inheriting the click
            // handler.
            Modifier base = clickModifier;
            // With no onClick, clickModifier stays the empty modifier, so the row is not
            // clickable.
            if (onClick != null) {
                clickModifier = Clickables.clickable(base, true, "Go back to this step", 0, onClick);
            }
            Modifier padded = Paddings.padding(styled.then(clickModifier), 3.0F, 3.0F, 10.0F, 3.0F);
            Object empty = Composer.Companion.getEmpty();
            Modifier semantics;
            if (current) {
                composer.startReplaceableGroup(322390978);
                // Bits 4 to 6 equal to 32 mean label changed, which forces the semantics handler
                // to be rebuilt around the new text.
                int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (labelChanged != 0 || remembered == empty) {
                    remembered = new DrawHandler(label, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                semantics = SemanticsModifierKt.semantics(base, false, (Function1) remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(322393193);
                composer.endReplaceGroup();
                semantics = base;
            }
            Modifier rowModifier = padded.then(semantics);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Avatar picture and name come from profile when present, else null. The flag
            // expression shifts pubkey's group from bits 1 to 3 up to bits 4 to 6, the avatar's
            // second argument; for example a changed pubkey (4) becomes 32.
            Avatars.avatar(profile != null ? profile.getPictureURL() : null, pubkey, 22.0F, null,
                    profile != null ? profile.getBestName() : null, composer, dirty << 3 & 0x70 | 0x180, 8);
            // The flag expression shifts label's group from bits 4 to 6 down to bits 1 to 3, the
            // text's first argument.
            Texts.text(label, null, current ? accentColor : AppColors.primaryText(), TextUnits.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x6000, 24576, 245738);
            // The spinner shows only while loading on a row that is not current; its semantics
            // handler is rebuilt on label change just like the one above.
            if (loading && !current) {
                composer.startReplaceableGroup(-1706646756);
                long indicatorColor = DrawHelpers.WHITE;
                Modifier indicatorSize = SizeModifiers.size(base, 12.0F);
                int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (labelChanged != 0 || remembered == empty) {
                    remembered = new DrawHandler(label, (byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                ProgressIndicators.circular(SemanticsModifierKt.semantics(indicatorSize, false, (Function1) remembered), indicatorColor,
                        1.5F, 0L, 0, 0.0F, composer, 432, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1706420611);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileAvatarRowLambda(pubkey, label, profile, selected, current, accentColor, onClick, loading, changed,
                    defaults));
        }
    }
}
