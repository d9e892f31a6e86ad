/*
 * Collects static helpers for a Compose-style UI and the I/O around it: composables for a
 * date/time field, a profile avatar row, a bio block with a loading skeleton, a message-list
 * header, conversation panes and navigator-driven dialogs; modifier builders; lock-based
 * compare-and-set on a shared holder; cookie date parsing; little-endian and zlib byte I/O;
 * note-reference extraction from tag lists; and JSON element-name lookup. Every composable follows
 * one protocol. It opens a restart group, folds each argument's change state into a dirty bit
 * mask, and skips the body when nothing changed. Otherwise it emits nodes and remembered slots in
 * a fixed order, then registers a listener that re-invokes it with the captured arguments.
 * rememberCallbackHolder is the shared path by which these composables hand stable content holders
 * to child composables. The byte readers and writers build on readBytes and writeLittleEndian, and
 * the two JSON lookups share a per-descriptor name cache.
 */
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

/**
 * Being abstract, this class cannot be instantiated itself, so the instance methods (setNext,
 * setThread and the compareAndSet trio) need a subclass instance; every other member is static and
 * used without one.
 */
public abstract class ComposeUtils2 {
    public static final int ZERO_INDEX;
    public static final float SHIMMER_OFFSET;
    public static final int NONE_FLAG = 0;
    /**
     * Despite their size-like names, these fields hold ComposableLambda content wrappers, not
     * dimensions.
     */
    public static final ComposableLambda SPACING_TINY;
    public static final ComposableLambda SPACING_SMALL;
    public static final ComposableLambda SPACING_MEDIUM;
    public static final ComposableLambda SPACING_LARGE;
    public static final ComposableLambda PADDING_TINY;
    public static final ComposableLambda PADDING_SMALL;
    public static final ComposableLambda PADDING_MEDIUM;
    public static final ComposableLambda PADDING_LARGE;
    public static final ComposableLambda CORNER_SMALL;
    public static final ComposableLambda CORNER_MEDIUM;
    public static final ComposableLambda CORNER_LARGE;
    public static final ComposableLambda TEXT_SMALL;
    public static final ComposableLambda TEXT_MEDIUM;
    public static final ComposableLambda TEXT_LARGE;
    public static final ComposableLambda TITLE_SMALL;
    public static final ComposableLambda TITLE_MEDIUM;
    public static final ComposableLambda TITLE_LARGE;
    public static final ComposableLambda HEADLINE_SMALL;
    public static final ComposableLambda HEADLINE_MEDIUM;
    public static final ComposableLambda HEADLINE_LARGE;
    public static final ComposableLambda LABEL_SMALL;
    public static final ComposableLambda LABEL_MEDIUM;
    public static final ComposableLambda LABEL_LARGE;
    public static final ComposableLambda BODY_SMALL;
    public static final ComposableLambda BODY_MEDIUM;
    public static final ComposableLambda BODY_LARGE;
    public static final ComposableLambda ICON_SMALL;
    public static final ComposableLambda ICON_MEDIUM;
    public static final ComposableLambda ICON_LARGE;
    // AVATAR_SMALL and AVATAR_LARGE (with their static-initializer lines) wait in ComposeUtils2Waiting for SelectionHandler (no file reads them).
    public static final ComposableLambda AVATAR_MEDIUM;
    public static final ComposableLambda BADGE_SIZE;
    public static final ComposableLambda DIVIDER_SIZE;
    /**
     * A Density of 1.0 with font scale 1.0 (compose-ui's Density(1f, 1f)).
     */
    public static final androidx.compose.ui.unit.Density UNIT_SCALE_PAIR;
    /**
     * Serves in jsonNameIndex as the inner-map key under which a descriptor's alternative-name map
     * is cached.
     */
    public static final Object EMPTY_MARKER_VALUE;
    /**
     * The three sentinels share the same byte tag and differ only by their label text.
     */
    public static final kotlinx.coroutines.internal.Symbol NULL_SENTINEL;
    public static final kotlinx.coroutines.internal.Symbol UNINITIALIZED_SENTINEL;
    public static final kotlinx.coroutines.internal.Symbol DONE_SENTINEL;
    /**
     * The report flow's warning dialogs (ComposeUtils3.CancelWarningScreen through StepActionHandler):
     * "Cancel" on the dismiss button of the first warning and of the repeated warning (one
     * singleton a call site), "Next" on the first warning's button that runs checkWarnings.
     */
    public static final kotlin.jvm.functions.Function3 cancelWarningLabel = ComposableLambdaKt.composableLambdaInstance(-916837877, false,
            new ComposableSlots.Label("Cancel"));
    public static final kotlin.jvm.functions.Function3 cancelWarningLabelAlt = ComposableLambdaKt.composableLambdaInstance(927691638, false,
            new ComposableSlots.Label("Cancel"));
    public static final kotlin.jvm.functions.Function3 nextLabel = ComposableLambdaKt.composableLambdaInstance(-1389177523, false,
            new ComposableSlots.Label("Next"));

    static {
        ZERO_INDEX = 0;
        SHIMMER_OFFSET = 32.0F;
        ScreenContentLambda5 screenContent12 = new ScreenContentLambda5((byte) 12);
        // Each constant wraps a content object in a ComposableLambda with a fixed key and tracked
        // set to false, so the invalidation branch in rememberCallbackHolder, which requires
        // tracked, would never fire for these instances.
        SPACING_TINY = new ComposableLambdaImpl(-1131826196, false, screenContent12);
        LabelledActionLambda labelledAction11 = new LabelledActionLambda((byte) 11);
        SPACING_SMALL = new ComposableLambdaImpl(-498087937, false, labelledAction11);
        DialogButtonHandler dialogButton16 = new DialogButtonHandler((byte) 16);
        SPACING_MEDIUM = new ComposableLambdaImpl(-1544030331, false, dialogButton16);
        DialogButtonHandler dialogButton17 = new DialogButtonHandler((byte) 17);
        SPACING_LARGE = new ComposableLambdaImpl(-211598760, false, dialogButton17);
        BackupScreenContent backupContent1 = new BackupScreenContent((byte) 1);
        PADDING_TINY = new ComposableLambdaImpl(1514687550, false, backupContent1);
        BackupScreenContent backupContent2 = new BackupScreenContent((byte) 2);
        PADDING_SMALL = new ComposableLambdaImpl(1928486110, false, backupContent2);
        ActionDialogContent actionContent4 = new ActionDialogContent((byte) 4);
        PADDING_MEDIUM = new ComposableLambdaImpl(-1609015873, false, actionContent4);
        ActionDialogContent actionContent5 = new ActionDialogContent((byte) 5);
        PADDING_LARGE = new ComposableLambdaImpl(713256292, false, actionContent5);
        ActionDialogContent actionContent6 = new ActionDialogContent((byte) 6);
        CORNER_SMALL = new ComposableLambdaImpl(1496814902, false, actionContent6);
        ActionDialogContent actionContent7 = new ActionDialogContent((byte) 7);
        CORNER_MEDIUM = new ComposableLambdaImpl(1383204407, false, actionContent7);
        ActionDialogContent actionContent8 = new ActionDialogContent((byte) 8);
        CORNER_LARGE = new ComposableLambdaImpl(1269593912, false, actionContent8);
        BackupScreenContent backupContent3 = new BackupScreenContent((byte) 3);
        TEXT_SMALL = new ComposableLambdaImpl(1763258890, false, backupContent3);
        ActionDialogContent actionContent9 = new ActionDialogContent((byte) 9);
        TEXT_MEDIUM = new ComposableLambdaImpl(-492192017, false, actionContent9);
        BackupScreenContent backupContent4 = new BackupScreenContent((byte) 4);
        TEXT_LARGE = new ComposableLambdaImpl(-41342479, false, backupContent4);
        ActionDialogContent actionContent10 = new ActionDialogContent((byte) 10);
        TITLE_SMALL = new ComposableLambdaImpl(1419174571, false, actionContent10);
        ActionDialogContent actionContent11 = new ActionDialogContent((byte) 11);
        TITLE_MEDIUM = new ComposableLambdaImpl(-337310208, false, actionContent11);
        ActionDialogContent actionContent12 = new ActionDialogContent((byte) 12);
        TITLE_LARGE = new ComposableLambdaImpl(1601340854, false, actionContent12);
        ActionDialogContent actionContent13 = new ActionDialogContent((byte) 13);
        HEADLINE_SMALL = new ComposableLambdaImpl(1099827458, false, actionContent13);
        BackupScreenContent backupContent5 = new BackupScreenContent((byte) 5);
        HEADLINE_MEDIUM = new ComposableLambdaImpl(808267755, false, backupContent5);
        ActionDialogContent actionContent14 = new ActionDialogContent((byte) 14);
        HEADLINE_LARGE = new ComposableLambdaImpl(858130145, false, actionContent14);
        ActionDialogContent actionContent15 = new ActionDialogContent((byte) 15);
        LABEL_SMALL = new ComposableLambdaImpl(351801159, false, actionContent15);
        ActionDialogContent actionContent16 = new ActionDialogContent((byte) 16);
        LABEL_MEDIUM = new ComposableLambdaImpl(103832965, false, actionContent16);
        BackupScreenContent backupContent6 = new BackupScreenContent((byte) 6);
        LABEL_LARGE = new ComposableLambdaImpl(-832912224, false, backupContent6);
        MenuItemContent menuItem27 = new MenuItemContent((byte) 27);
        BODY_SMALL = new ComposableLambdaImpl(-1834803503, false, menuItem27);
        LabeledButtonContent labeledButton13 = new LabeledButtonContent((byte) 13);
        BODY_MEDIUM = new ComposableLambdaImpl(-1698299789, false, labeledButton13);
        ScreenContentFactory screenFactory2 = new ScreenContentFactory((byte) 2);
        BODY_LARGE = new ComposableLambdaImpl(-780227495, false, screenFactory2);
        ScreenContentFactory screenFactory3 = new ScreenContentFactory((byte) 3);
        ICON_SMALL = new ComposableLambdaImpl(-850540036, false, screenFactory3);
        ScreenContentFactory screenFactory4 = new ScreenContentFactory((byte) 4);
        ICON_MEDIUM = new ComposableLambdaImpl(335123121, false, screenFactory4);
        ScreenContentFactory screenFactory5 = new ScreenContentFactory((byte) 5);
        ICON_LARGE = new ComposableLambdaImpl(807462767, false, screenFactory5);
        // AVATAR_SMALL's and AVATAR_LARGE's lines wait in ComposeUtils2Waiting (see the fields).
        ScreenContentFactory screenFactory6 = new ScreenContentFactory((byte) 6);
        AVATAR_MEDIUM = new ComposableLambdaImpl(123233304, false, screenFactory6);
        SettingsRowRenderer2 settingsRow14 = new SettingsRowRenderer2((byte) 14);
        BADGE_SIZE = new ComposableLambdaImpl(8585755, false, settingsRow14);
        StepSpecParamsD stepSpec27 = new StepSpecParamsD((byte) 27);
        DIVIDER_SIZE = new ComposableLambdaImpl(-1770325154, false, stepSpec27);
        UNIT_SCALE_PAIR = androidx.compose.ui.unit.DensityKt.Density(1.0F, 1.0F);
        EMPTY_MARKER_VALUE = new Object();
        NULL_SENTINEL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
        UNINITIALIZED_SENTINEL = kotlinx.coroutines.flow.internal.NullSurrogateKt.UNINITIALIZED;
        DONE_SENTINEL = kotlinx.coroutines.flow.internal.NullSurrogateKt.DONE;
    }

    // Guava's AbstractFuture.SynchronizedHelper putNext and putThread (library
    // code over its private Waiter), which no file calls; kept as a comment.
    // /**
    //  * Plain unsynchronized write, unlike the compareAndSet methods below, which hold the holder's
    //  * monitor.
    //  */
    // public void setNext(AbstractFuture.Waiter waiter, AbstractFuture.Waiter next) {
    //     waiter.next = next;
    // }
    //
    // public void setThread(AbstractFuture.Waiter waiter, Thread thread) {
    //     waiter.thread = thread;
    // }

    /**
     * Returns the bundle once its contents have been unparceled with this class's loader, or null
     * when the bundle is null or its data cannot be decoded.
     */
    public static Bundle ensureBundleUnparceled(Bundle bundle) {
        if (bundle == null) return null;
        // The loader must be set before the first access, because that access is what unparcels
        // the data and resolves its classes.
        bundle.setClassLoader(ComposeUtils2.class.getClassLoader());
        try {
            // Reading isEmpty forces the lazily parceled contents to be decoded now, so a bad
            // parcel fails here instead of at a later read.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            // Decoding failure is logged and turned into null, so callers see undecodable data the
            // same way as absent data.
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    // Walks up the view hierarchy; the result is not used.
    public static void traverseViewParents(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Returns early when there is no connection or the editor already carries a hint;
        // editorInfo is only dereferenced once inputConnection is non-null, so it must be non-null
        // in that case.
        if (inputConnection == null) return;
        if (editorInfo.hintText != null) return;
        ViewParent viewParent = textView.getParent();
        while (viewParent instanceof View) {
            viewParent = viewParent.getParent();
        }
    }

    /**
     * Bit 2 of defaults marks enabled as omitted and forces it to true; orientation is always
     * passed on as vertical.
     */
    public static Modifier addSwipeModifierWithDefault(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        return addSwipeModifier(modifier, state, enabled, true);
    }

    /**
     * Builds the chain as: clip to an orientation-specific shape, then a RelayMerge element bound
     * to the state's interaction source and orientation, then a NodeElementWithFlag carrying the
     * raw vertical flag.
     */
    public static Modifier addSwipeModifier(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        // compose-foundation's verticalScroll/horizontalScroll (this was a copy of their private
        // scroll: the clip to the scrolled axis, the ScrollingContainerElement on the state's
        // interaction source with the local overscroll and no fling behavior of its own, then the
        // scroll layout element), not reversed.
        return vertical ? androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false)
                : androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, enabled, null, false);
    }

    /**
     * Bit 1 of defaults marks spec as omitted and replaces it with a spring built from fixed
     * parameters; a caller-supplied spec is kept otherwise.
     */
    public static Modifier addOffsetAnimation(Modifier modifier, FiniteAnimationSpec spec, int defaults) {
        // compose-animation's animateContentSize (this was a copy of it: clipToBounds, then its
        // size animation element); an omitted spec is the library's own default spring (stiffness
        // 400, IntSize's visibility threshold), which only its Kotlin default form supplies.
        if ((defaults & 1) != 0) {
            return Transitions.animateContentSize(modifier);
        }
        return androidx.compose.animation.AnimationModifierKt.animateContentSize(modifier, spec, null);
    }

    // applyDragGesture waits in ComposeUtils2Waiting.applyDragGesture for SwipeDragState, DragEndHandler, DragElement (no file calls it).

    /**
     * Returns one remembered ComposableLambda per call site and swaps its block in place, so
     * children always receive the same holder instance while still running the newest content.
     */
    public static final ComposableLambda rememberCallbackHolder(int key, Object block, Composer composer) {
        // compose-runtime's rememberComposableLambda (tracked), which this stands for: one remembered
        // ComposableLambdaImpl per call site whose block is swapped in place by update.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /**
     * Converts a rect from source's coordinate space into target's local space and keeps its size.
     * The rect's top-left is lifted to window coordinates through the root of source, then mapped
     * into target. If either handle is detached, Bounds.ZERO is returned instead of a position.
     */
    public static final Rect clampTimeRange(Rect rect, LayoutCoordinates source, LayoutCoordinates target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = GeometryParts.topLeft(rect);
            return GeometryParts.fromOffsetAndSize(Offsets.windowToLocal(target, Offsets.localToWindow(LayoutCoordinatesKt.findRootCoordinates(source), topLeft)), GeometryParts.size(rect));
        }
        return Rect.Companion.getZero();
    }

    /**
     * Date/time field made of a caption label, a button showing the parsed date, a time button
     * unless dateOnly is set, an optional clear button, and date and time picker dialogs driven by
     * two remembered flags. Picked values are reported through onValueChange.
     */
    public static final void MessageTimestamp(String label, String value, boolean dateOnly, Function1 onValueChange, Function0 onClear,
            Composer composer, int changed, int defaults) {
        // getClass on a null reference throws NullPointerException, so these lines act as non-null
        // checks for value and onValueChange.
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(1762590642);
        // Each argument takes a three-bit group: its higher bit when the composer reports a
        // change, its lower bit otherwise. label gets no lookup, so bits 1 to 3 come only from the
        // caller's changed value.
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(dateOnly) ? 256 : 128)
                | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        // Bit 0x10 of defaults marks onClear as omitted. Its group is then set to 0x6000, which
        // includes the unchanged bit 8192 that the mask below checks.
        int clearDefault = defaults & 0x10;
        int dirtyAll;
        Function0 clearAction;
        if (clearDefault != 0) {
            dirtyAll = dirty | 0x6000;
            clearAction = onClear;
        } else {
            clearAction = onClear;
            dirtyAll = dirty | (composer.changedInstance(onClear) ? 16384 : 8192);
        }
        // The mask keeps bit 0 plus the low bit of each of the five groups; it equals 9362 only
        // when bit 0 is clear and every group reported unchanged. For example, a changed value
        // sets 32 instead of 16, drops bit 4 from the masked result, and makes the second argument
        // true.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (clearDefault != 0) {
                // An omitted onClear is treated as no clear action, which hides the clear button
                // below.
                clearAction = null;
            }
            // Remembered values are read back by position, so these two flags and every later
            // remember call must keep the same order on each recomposition.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState showDatePicker = (MutableState) remembered;
            Object rememberedTime = composer.rememberedValue();
            if (rememberedTime == empty) {
                rememberedTime = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTime);
            }
            MutableState showTimePicker = (MutableState) rememberedTime;
            DateTimeFormatter formatter = DateTimeFormatting.formatter;
            // Date and time are both parsed from the same value string; either may be null, which
            // changes which buttons are enabled and which dialogs can open.
            LocalDate date = DateTimeFormatting.parseDate(value);
            LocalTime time = DateTimeFormatting.parseTime(value);
            // The column spaces its children 4 apart; the row below uses 8.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion empty2 = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, empty2);
            ComposeUiNode.Companion.getClass();
            // A node is created on first insertion and reused on recomposition; the
            // updateIfChanged calls then write the measure policy, locals, key hash and modifier
            // only when they differ from the stored ones.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 6, 0, 131070);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, empty2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Button callbacks are remembered once and capture the flag state objects, so they
            // never need rebuilding when other arguments change.
            Object openDate = composer.rememberedValue();
            if (openDate == empty) {
                openDate = new BooleanSetter(showDatePicker, (byte) 0);
                composer.updateRememberedValue(openDate);
            }
            androidx.compose.material3.ButtonKt.TextButton((Function0) openDate, null, false, null, null, null, null, null, null,
                    (Function3) rememberCallbackHolder(1648703334, new ComposeLambdaDispatcher2(date, (byte) 2), composer), composer, 805306374, 510);
            // Each branch opens its own keyed group, even when empty, so switching dateOnly
            // replaces just that group instead of shifting the remembered slots that follow.
            if (!dateOnly) {
                composer.startReplaceableGroup(214050958);
                Object openTime = composer.rememberedValue();
                if (openTime == empty) {
                    openTime = new BooleanSetter(showTimePicker, (byte) 0);
                    composer.updateRememberedValue(openTime);
                }
                Function0 openTimeAction = (Function0) openTime;
                // The time button is enabled only when a date was parsed, matching the guard on
                // the time dialog further down.
                boolean hasDate = date != null;
                androidx.compose.material3.ButtonKt.TextButton(openTimeAction, null, hasDate, null, null, null, null, null, null,
                        (Function3) rememberCallbackHolder(1254126443, new ComposeLambdaDispatcher2(time, (byte) 3), composer), composer, 805306374, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(214262378);
                composer.endReplaceGroup();
            }
            // The clear button appears only when a clear action exists and value is not blank. The
            // shifted dirty bits move onClear's group from bits 13 to 15 down to bits 1 to 3, the
            // button's first argument.
            if (clearAction != null && !StringsKt.isBlank(value)) {
                composer.startReplaceableGroup(-1655654489);
                androidx.compose.material3.IconButtonKt.IconButton(clearAction, null, false, null, null, null, FieldIcons.clearIcon, composer,
                        dirtyAll >> 12 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceableGroup(214363562);
            }
            // Closes the clear-button group, then the row node, then the column node, in reverse
            // order of opening.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            if ((Boolean) showDatePicker.getValue()) {
                composer.startReplaceableGroup(-931222500);
                // The picker starts at midnight UTC of the parsed date, in epoch milliseconds, or
                // at today's date when none was parsed.
                androidx.compose.material3.DatePickerState pickerState = DatePickers.rememberDatePickerState((date == null ? LocalDate.now() : date)
                        .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), composer, 0);
                Object dismissDate = composer.rememberedValue();
                if (dismissDate == empty) {
                    dismissDate = new BooleanSetter(showDatePicker, (byte) 1);
                    composer.updateRememberedValue(dismissDate);
                }
                // The confirm holder receives the picker state, onValueChange, the current time,
                // dateOnly and the flag, so a confirmed date can be reported together with the
                // existing time.
                // material3's DatePickerDialog (the forwarder takes no tonal elevation, so the
                // content's flags sit one slot lower than in the library's own form).
                DatePickers.datePickerDialog((Function0) dismissDate,
                        (Function2) rememberCallbackHolder(1606683685, new ScreenContentLambda6(pickerState, onValueChange, time, dateOnly, showDatePicker), composer),
                        null, (Function2) rememberCallbackHolder(-359303069, new ComposeLambdaDispatcher3(showDatePicker, (byte) 9), composer), null, null,
                        null, (Function3) rememberCallbackHolder(-440862354, new ComposeLambdaDispatcher4(pickerState, (byte) 0), composer), composer,
                        12582966);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-930342224);
                composer.endReplaceGroup();
            }
            // The time dialog needs a parsed date; with the flag set but no date, the empty group
            // is taken instead.
            if ((Boolean) showTimePicker.getValue() && date != null) {
                composer.startReplaceableGroup(-930283293);
                LocalTime pickerTime = time;
                if (pickerTime == null) {
                    // A missing time defaults to 9:00 in the picker.
                    pickerTime = LocalTime.of(9, 0);
                }
                int hour = pickerTime.getHour();
                int minute = pickerTime.getMinute();
                // (The copy read a picker size constant here, Dimens.DEFAULT_SIZE, into a local that
                // nothing used; it went with the copy.)
                // material3's rememberTimePickerState (this was a copy of it: rememberSaveable with
                // no inputs, the state's Saver as a save/restore pair, and an initializer that
                // makes the state from hour and minute, rebuilt when either changes, so the
                // saveable state can be re-seeded from the new time). The copy's 24-hour flag was
                // a constant folded into the initializer that no source shows; defaults bit 4
                // leaves it to the library's default, the device's 24-hour setting.
                // rememberSaveable keeps the picker state across recreation; it has no inputs, so
                // it is not re-keyed by them.
                // The state is material3's own TimePickerState, which the confirm holder and the
                // picker content receive below.
                // Its hour and minute start at the values computed above.
                androidx.compose.material3.TimePickerState timeState = androidx.compose.material3.TimePickerKt.rememberTimePickerState(hour, minute,
                        false, composer, 0, 4);
                // (The saved form is the library's: hour, minute and the 24-hour flag.)
                Object dismissTime = composer.rememberedValue();
                if (dismissTime == empty) {
                    dismissTime = new BooleanSetter(showTimePicker, (byte) 1);
                    composer.updateRememberedValue(dismissTime);
                }
                // The confirm holder gets onValueChange, the date, the picker state and the flag,
                // so the chosen time is combined with the already chosen date.
                // The dialog is material3's AlertDialog (through ComposeCalls.alertDialog), the picker in its text slot.
                ComposeCalls.alertDialog((Function0) dismissTime,
                        rememberCallbackHolder(-1788805400, new StateActionTask((byte) 4, onValueChange, showTimePicker, date, timeState, false), composer), null,
                        rememberCallbackHolder(-1769264278, new ComposeLambdaDispatcher3(showTimePicker, (byte) 8), composer), null,
                        rememberCallbackHolder(-1739952595, new TimePickerContent(timeState), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1575990, 16308);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-929625008);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted; the listener then
        // re-invokes the function with the captured arguments and the original changed and
        // defaults bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaAction(label, value, dateOnly, onValueChange, clearAction, changed, defaults));
        }
    }

    // androidx.concurrent's AbstractResolvableFuture.SynchronizedHelper compare-and-set steps (library
    // code: casListeners, casValue, casWaiters over its package-private fields), which no file calls;
    // kept as a comment.
    // /**
    //  * Lock-based compare-and-set: listeners is replaced by update only when it is the very same
    //  * object as expected, by reference, and true reports that the swap happened. For example, two
    //  * callers passing the same expected value race on the monitor, and only the first sees a
    //  * match.
    //  */
    // public boolean compareAndSetState(AbstractResolvableFuture holder, AbstractFuture.Listener expected, AbstractFuture.Listener update) {
    //     synchronized (holder) {
    //         if (holder.listeners != expected) {
    //             return false;
    //         }
    //         holder.listeners = update;
    //     }
    //     return true;
    // }
    //
    // /**
    //  * Same reference-equality compare-and-set, applied to value and guarded by the same monitor,
    //  * so it also serializes against the listeners and waiters swaps.
    //  */
    // public boolean compareAndSetValue(AbstractResolvableFuture holder, Object expected, Object update) {
    //     synchronized (holder) {
    //         if (holder.value != expected) {
    //             return false;
    //         }
    //         holder.value = update;
    //     }
    //     return true;
    // }
    //
    // /**
    //  * Compare-and-set on the waiters field, under the holder's monitor like the two methods above.
    //  */
    // public boolean compareAndSetTail(AbstractResolvableFuture holder, AbstractFuture.Waiter expected, AbstractFuture.Waiter update) {
    //     synchronized (holder) {
    //         if (holder.waiters != expected) {
    //             return false;
    //         }
    //         holder.waiters = update;
    //     }
    //     return true;
    // }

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

    /**
     * Returns a saveable scroll/interaction state. The initializer is remembered, then passed to
     * rememberSaveable with the state's saver so the state survives recreation.
     */
    public static final ScrollState rememberInteractionState(Composer composer) {
        // compose-foundation's rememberScrollState(0) (this was a copy of it: the initializer
        // remembered under the constant 0, then rememberSaveable with ScrollState's Saver).
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 0);
    }

    /**
     * The distance query needs API 31; older platforms report 0.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0F;
    }

    /**
     * On API 31 and up the platform returns the distance it consumed; below that onPull is called
     * and the full deltaDistance is reported as consumed.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    // okhttp's cookie expiry parser (library code: Cookie's private parseExpires, with its date
    // patterns), which no file calls; kept as a comment (indexOfTokenEnd below is its dateCharacterOffset).
    // /**
    //  * Parses a cookie date from s[0, end) into epoch milliseconds in UTC. The text is split into
    //  * tokens at delimiter characters; each token fills the first still-unset field whose pattern
    //  * it matches, tried in order time, day, month, year. For example, in "Sun, 06 Nov 94
    //  * 08:49:37", "Sun" matches nothing, "06" becomes the day, "Nov" the month, "94" the year and
    //  * the time fills hour, minute and second. Any missing or out-of-range field raises an illegal
    //  * argument error.
    //  */
    // public static long parseCookieDate(int end, String s) {
    //     // Skips leading delimiters to reach the first token start.
    //     int pos = indexOfTokenEnd(0, end, s, false);
    //     Matcher matcher = CookieDateFormats.TIME_PATTERN.matcher(s);
    //     int year = -1;
    //     int hour = -1;
    //     int dayOfMonth = -1;
    //     int month = -1;
    //     int minute = -1;
    //     int second = -1;
    //     int tokenEnd;
    //     for (; pos < end; pos = indexOfTokenEnd(tokenEnd, end, s, false)) {
    //         // Searching from pos + 1 finds the delimiter that ends the token, since the char at
    //         // pos is known to be a non-delimiter.
    //         tokenEnd = indexOfTokenEnd(pos + 1, end, s, true);
    //         // Restricting the region makes matches() test the token alone, not the rest of the
    //         // string.
    //         matcher.region(pos, tokenEnd);
    //         matchToken: {
    //             // A token is checked against a pattern only while that field is still -1, so the
    //             // first matching token wins; a later token that also looks like a day falls
    //             // through to month or year.
    //             if (hour == -1 && matcher.usePattern(CookieDateFormats.TIME_PATTERN).matches()) {
    //                 String hourText = matcher.group(1);
    //                 hourText.getClass();
    //                 hour = Integer.parseInt(hourText);
    //                 String minuteText = matcher.group(2);
    //                 minuteText.getClass();
    //                 minute = Integer.parseInt(minuteText);
    //                 String secondText = matcher.group(3);
    //                 secondText.getClass();
    //                 second = Integer.parseInt(secondText);
    //             } else if (dayOfMonth == -1 && matcher.usePattern(CookieDateFormats.DAY_PATTERN).matches()) {
    //                 String dayText = matcher.group(1);
    //                 dayText.getClass();
    //                 dayOfMonth = Integer.parseInt(dayText);
    //             } else {
    //                 if (month == -1) {
    //                     Pattern monthPattern = CookieDateFormats.MONTH_PATTERN;
    //                     if (matcher.usePattern(monthPattern).matches()) {
    //                         String monthText = matcher.group(1);
    //                         monthText.getClass();
    //                         Locale locale = Locale.US;
    //                         locale.getClass();
    //                         String monthName = monthText.toLowerCase(locale);
    //                         monthName.getClass();
    //                         String monthNames = monthPattern.pattern();
    //                         monthNames.getClass();
    //                         // The lowercased name's offset within the month pattern's own source
    //                         // text, divided by 4, gives the month number, so the pattern must keep
    //                         // the names at four-character spacing. For example, offset 8 gives
    //                         // month 2, which becomes calendar month 1 below.
    //                         month = StringsKt.indexOf(monthNames, monthName, 0, false) / 4;
    //                         break matchToken;
    //                     }
    //                 }
    //                 if (year == -1 && matcher.usePattern(CookieDateFormats.YEAR_PATTERN).matches()) {
    //                     String yearText = matcher.group(1);
    //                     yearText.getClass();
    //                     year = Integer.parseInt(yearText);
    //                 }
    //             }
    //         }
    //         // Steps past the delimiter at tokenEnd; the loop update then skips any further
    //         // delimiters to reach the next token.
    //         tokenEnd++;
    //     }
    //     // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
    //     // 2069; for example 94 becomes 1994 and 05 becomes 2005.
    //     if (70 <= year && year < 100) {
    //         year += 1900;
    //     }
    //     if (year >= 0 && year < 70) {
    //         year += 2000;
    //     }
    //     // Fields are validated in turn: year at least 1601, month found, day 1 to 31, hour 0 to
    //     // 23, minute and second 0 to 59. A -1 left from a missing field fails its check.
    //     if (year >= 1601) {
    //         if (month != -1) {
    //             if (1 <= dayOfMonth && dayOfMonth < 32) {
    //                 if (hour >= 0 && hour < 24) {
    //                     if (minute >= 0 && minute < 60) {
    //                         if (second >= 0 && second < 60) {
    //                             Calendar calendar = new GregorianCalendar(okhttp3.internal.Util.UTC);
    //                             // Non-lenient mode makes impossible combinations such as day 31 in
    //                             // a 30-day month throw when the time is computed, instead of
    //                             // rolling over into the next month.
    //                             calendar.setLenient(false);
    //                             // The field numbers are the Calendar constants YEAR, MONTH,
    //                             // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; MONTH
    //                             // is zero-based, hence month - 1.
    //                             calendar.set(1, year);
    //                             calendar.set(2, month - 1);
    //                             calendar.set(5, dayOfMonth);
    //                             calendar.set(11, hour);
    //                             calendar.set(12, minute);
    //                             calendar.set(13, second);
    //                             calendar.set(14, 0);
    //                             return calendar.getTimeInMillis();
    //                         }
    //                         throw new IllegalArgumentException("Failed requirement.");
    //                     }
    //                     throw new IllegalArgumentException("Failed requirement.");
    //                 }
    //                 throw new IllegalArgumentException("Failed requirement.");
    //             }
    //             throw new IllegalArgumentException("Failed requirement.");
    //         }
    //         throw new IllegalArgumentException("Failed requirement.");
    //     }
    //     throw new IllegalArgumentException("Failed requirement.");
    // }

    /**
     * Shows the bio text, or a blank line while loading or when bio is null. While loading, two
     * accent-coloured bars at 95% and 70% width pulse beneath it.
     */
    public static final void ShowTypingIndicator(String bio, boolean loading, Composer composer, int changed) {
        String bioText = bio;
        composer.startRestartGroup(-399930134);
        int dirty = changed | (composer.changed(bio) ? 4 : 2) | (composer.changed(loading) ? 32 : 16);
        // The mask keeps bit 0 and the low bits of the bio and loading groups; 18 means both
        // unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion empty = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, empty);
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
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            // While loading, a single space is shown even when a bio is available.
            String shown = !loading && bio != null ? bioText : " ";
            Texts.text(shown, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null,
                    TextUnits.sp(17), 2, false, 2, 2, null, composer, 24576, 221616, 206826);
            if (loading) {
                composer.startReplaceableGroup(1958532749);
                // Alpha runs from 1.0 to 0.5 over a 900 ms tween and reverses on each repeat, so
                // the bars fade in and out without end.
                State pulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("bio", composer, 0, 0), 1.0F,
                        0.5F, InfiniteRepeatables.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(900, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), androidx.compose.animation.core.RepeatMode.Reverse), "bioPulse", composer,
                        29112, 0);
                Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();
                // The animated value is read inside the body, so each frame of the pulse reads the
                // latest alpha.
                Modifier faded = androidx.compose.ui.draw.AlphaKt.alpha(Modifier.Companion, ((Number) pulse.getValue()).floatValue());
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, Alignment.Companion.getStart(), composer, 6);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, faded);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                Modifier longBar = ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(empty, 0.95F), 10.0F),
                        Shapes.rounded(4.0F));
                long barColor = AppColors.ACCENT;
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                BoxKt.Box(Backgrounds.background(longBar, barColor, rectangle), composer, 0);
                BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(empty, 0.7F), 10.0F),
                        Shapes.rounded(4.0F)), AppColors.ACCENT, rectangle), composer, 0);
                // The first end closes the bar column node, the second closes the loading group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1959214098);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ByteStyleFactoryFour(bio, loading, changed, (byte) 0));
        }
    }

    /**
     * Single-glyph text in secondary colour, hidden from accessibility by a semantics handler that is
     * remembered once.
     */
    public static final void ChevronIcon(int changed, Composer composer) {
        composer.startRestartGroup(-2023700471);
        // With no arguments, any non-zero changed value makes the body run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long color = AppColors.secondaryText();
            long fontSize = TextUnits.sp(13);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new HiddenSemantics((byte) 23);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            Texts.text("\u203a", SemanticsModifierKt.semantics(Modifier.Companion, false, semantics), color, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChevronLambda(changed));
        }
    }

    /**
     * Full-width text field bound to value and onValueChange. It holds a remembered FocusRequester
     * that is attached through focusRequester and handed to a one-time launched effect.
     */
    public static final void ActionButton(String value, Function1 onValueChange, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-1105213306);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handle and the effect are each created once and reused, so recomposition never
            // replaces the handle the modifier was bound to.
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester focus = (FocusRequester) remembered;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new FocusRequestEffect(focus, null, (byte) 17);
                composer.updateRememberedValue(effect);
            }
            // The key is a constant, so the effect launches once when the field enters composition
            // and is not relaunched on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            androidx.compose.foundation.text.KeyboardOptions keyboard = KeyboardOptionsValue.of(0, 0, 3, 119);
            RoundedCornerShape shape = Shapes.rounded(12.0F);
            TextFieldColors colors = NostrSignerHelper.colors(AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, 0L, 0L,
                    composer, 0, 60);
            // value and onValueChange keep bit groups 1 to 3 and 4 to 6, the field's first two
            // arguments, so their dirty bits pass through unshifted.
            ComposeCalls.outlinedTextFieldFull(value, onValueChange,
                    androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 6.0F),
                            focus),
                    false, null, null, InputSlots.PLACEHOLDER, InputSlots.LEADING, null, null, null, false, null, keyboard, null, true, 0, 0,
                    shape, colors, composer, dirty & 0xe | 0x6c00000 | dirty & 0x70, 12779520, 0, 1932920);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestart(value, onValueChange, changed, (byte) 3));
        }
    }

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

    /**
     * Hosts the navigator's back-stack entries as dialogs. Visible entries are those whose
     * lifecycle has reached STARTED, or all of them in inspection mode. Lifecycle observers keep
     * that list current, and a launched effect reacts to transitions in progress together with the
     * shared popped list.
     */
    public static final void ConversationList(DialogNavigator navigator, Composer composer, int changed) {
        // navigation-compose's DialogHost (this was a copy of it: the saveable state holder, the
        // visible entries that PopulateVisibleList (ObserveEntryLifecycles below) keeps, one
        // Dialog per entry with its destination's DialogProperties, and the launched effect that
        // completes the transitions in progress).
        androidx.navigation.compose.DialogHostKt.DialogHost(navigator, composer, changed);
    }

    /**
     * Registers a disposable lifecycle observer for every entry in backStack. Each observer
     * captures the entry, the inspection flag and the shared entries list.
     */
    public static final void ObserveEntryLifecycles(List entries, Collection backStack, Composer composer, int changed) {
        composer.startRestartGroup(1537894851);
        int dirty = (composer.changedInstance(entries) ? 4 : 2) | changed | (composer.changedInstance(backStack) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean inspecting = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            for (NavBackStackEntry entry : (Collection<NavBackStackEntry>) backStack) {
                Lifecycle lifecycle = entry.getLifecycle();
                // An observer is recreated when the inspection flag, the entries list or the entry
                // changes; otherwise the remembered one is reused.
                boolean entryChanged = composer.changed(inspecting) | composer.changedInstance(entries) | composer.changedInstance(entry);
                Object observer = composer.rememberedValue();
                if (entryChanged || observer == Composer.Companion.getEmpty()) {
                    observer = new RelayLookupStep(entry, inspecting, entries, (byte) 0);
                    composer.updateRememberedValue(observer);
                }
                // The effect is keyed on the entry's lifecycle, so a new lifecycle object disposes
                // the old registration and installs the observer again.
                EffectsKt.DisposableEffect(lifecycle, (Function1) observer, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaDispatcher5(entries, backStack, changed, (byte) 1));
        }
    }

    /**
     * Reads exactly length bytes, looping because a single read may return fewer; a length of 0
     * returns an empty array without reading.
     */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read;
        for (int offset = 0; offset < length; offset += read) {
            read = stream.read(bytes, offset, length - offset);
            // A negative count means the stream ended early, which is raised as an illegal state
            // whose message is built from the requested length.
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
        }
        return bytes;
    }

    /**
     * Inflates exactly compressedSize bytes from the stream into a new array of uncompressedSize
     * bytes, failing if the stream ends early, the read count misses compressedSize, or the data
     * does not reach its end marker.
     */
    public static byte[] readCompressed(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] output;
        try {
            output = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalRead = 0;
            int totalInflated = 0;
            // Reading stops once the inflater finishes, needs a preset dictionary, or
            // compressedSize bytes have been counted; a dictionary stop then fails the finished
            // check below.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                // Each read pulls up to 2048 bytes, and every one of them is counted, so the total
                // must land exactly on compressedSize to pass the check after the loop.
                int read = stream.read(buffer);
                if (read < 0) {
                    String message = "Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(buffer, 0, read);
                int remaining = uncompressedSize - totalInflated;
                try {
                    // Output is written at totalInflated and limited to the space left. Data that
                    // would inflate beyond uncompressedSize cannot fit, so the inflater never
                    // finishes and the later check throws.
                    totalInflated += inflater.inflate(output, totalInflated, remaining);
                    totalRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            if (totalRead != compressedSize) {
                String message = "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead;
                throw new IllegalStateException(message);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end releases the inflater's native memory on every path, including the failure
            // throws.
            inflater.end();
        }
        return output;
    }

    /**
     * Assembles length bytes, least significant first; for example bytes 0x01, 0x02 give 0x0201,
     * which is 513. Up to 8 bytes fit, and with 8 the top byte's high bit makes the result
     * negative.
     */
    public static long readLittleEndian(InputStream stream, int length) throws IOException {
        byte[] bytes = readBytes(stream, length);
        long value = 0L;
        for (int index = 0; index < length; index++) {
            value += (long) (bytes[index] & 0xff) << index * 8;
        }
        return value;
    }

    /**
     * Writes the low length bytes of value, least significant first; 513 with length 2 gives 0x01,
     * 0x02, and higher bytes are dropped.
     */
    public static void writeLittleEndian(OutputStream stream, long value, int length) throws IOException {
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (int) (value >> index * 8 & 0xffL);
        }
        stream.write(bytes);
    }

    public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        writeLittleEndian(stream, value, 2);
    }

    /**
     * Places a value into the three-bit group for a parameter slot: shift is slot % 10 * 3 + 1.
     * For example, value 1 at slot 1 gives 16, the unchanged bit used above, and value 2 gives 32,
     * the changed bit; slot 10 wraps back to slot 0.
     */
    public static final int shiftChangedBits(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    public static byte[] deflate(byte[] data) throws IOException {
        // Level 1 favours speed over size.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Closing the stream at the end of the try finishes the compressed data before output is
        // read. A deflater passed in from outside is not ended by that close, so end is called
        // explicitly afterwards.
        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(output, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    // Returns the first index in [start, end) holding a cookie-date delimiter when findDelimiter is set,
    // otherwise the first index holding a non-delimiter character.
    public static int indexOfTokenEnd(int start, int end, String s, boolean findDelimiter) {
        for (; start < end; start++) {
            char charAt = s.charAt(start);
            // Letters, digits, the colon, controls other than tab, and chars from DEL upward count
            // as token content; everything else is a delimiter. For example, in "Sun, 06",
            // scanning for a delimiter from index 1 stops at the comma, index 3.
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !findDelimiter) {
                return start;
            }
        }
        return end;
    }

    /**
     * Parses every tag from last to first and returns the distinct references, each at its first
     * place in that reversed order. For example, tags e:A, e:B, e:A read as A, B, A and yield A,
     * B.
     */
    public static List parseReferences(List tags) {
        ArrayList references = new ArrayList<>();
        // kotlin's reversed view (asReversed) walks the list backwards with hasPrevious and
        // previous from its end, so the loop reads such a list iterator directly.
        ListIterator delegate = tags.listIterator(tags.size());
        while (true) {
            if (!delegate.hasPrevious()) {
                // Passing through a linked set drops references that compare equal while keeping
                // their order of first appearance.
                return CollectionsKt.toList(CollectionsKt.toSet(references));
            }
            // Tags that do not parse to a reference yield null and are skipped.
            TagReference reference = parseReferenceTag((List) delegate.previous());
            if (reference != null) {
                references.add(reference);
            }
        }
    }

    /**
     * Builds the reference for one event. Kinds 30000 to 39999 get an address of the form
     * kind:lowercase pubkey:d value; all other kinds get the lowercased event id. For example,
     * kind 30023 with pubkey "ABC" and a tag d, "post" gives "30023:abc:post".
     */
    public static TagReference referenceFor(String eventId, int kind, String pubkey, List tags) {
        eventId.getClass();
        pubkey.getClass();
        tags.getClass();
        if (30000 <= kind && kind < 40000) {
            Iterator iterator = tags.iterator();
            String identifier;
            Object found;
            List tag;
            do {
                boolean hasNext = iterator.hasNext();
                identifier = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
                tag = (List) found;
            } while (tag.size() < 2 || !Intrinsics.areEqual(tag.get(0), "d"));
            List identifierTag = (List) found;
            if (identifierTag != null) {
                identifier = (String) identifierTag.get(1);
            }
            // With no such tag, the address ends with an empty identifier after the last colon.
            String identifierValue = identifier == null ? "" : identifier;
            // Locale.ROOT keeps lowercasing independent of the device locale.
            String author = pubkey.toLowerCase(Locale.ROOT);
            author.getClass();
            String address = kind + ":" + author + ":" + identifierValue;
            return new AddressReference(address);
        }
        String id = eventId.toLowerCase(Locale.ROOT);
        return new EventReference(Objects.requireNonNull(id));
    }

    /**
     * Turns a single tag into a reference: "e" becomes a lowercased event reference and "a"
     * becomes an address reference kept as written. Tags with fewer than two entries, an empty
     * value or another name give null.
     */
    public static TagReference parseReferenceTag(List tag) {
        tag.getClass();
        if (tag.size() >= 2 && ((CharSequence) tag.get(1)).length() != 0) {
            String name = (String) tag.get(0);
            if (Intrinsics.areEqual(name, "e")) {
                return new EventReference(Objects.requireNonNull(((String) tag.get(1)).toLowerCase(Locale.ROOT)));
            }
            if (Intrinsics.areEqual(name, "a")) {
                return new AddressReference((String) tag.get(1));
            }
        }
        return null;
    }

    /**
     * kotlinx-serialization-json's getJsonNameIndex (this was a copy of it): a descriptor element's
     * index by name, alternative names included when enabled; -3 when none matches.
     */
    public static final int jsonNameIndex(SerialDescriptor descriptor, Json json, String name) {
        return JsonNamesMapKt.getJsonNameIndex(descriptor, json, name);
    }

    /** kotlinx-serialization-json's getJsonNameIndexOrThrow (this was a copy of it). */
    public static final int jsonNameIndexOrThrow(SerialDescriptor descriptor, Json json, String name, String suffix) {
        return JsonNamesMapKt.getJsonNameIndexOrThrow(descriptor, json, name, suffix);
    }

    /**
     * kotlinx-serialization-json's ignoreUnknownKeys (this was a copy of it): the configuration's
     * flag, or the descriptor's JsonIgnoreUnknownKeys annotation.
     */
    public static final boolean ignoresUnknownKeys(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.ignoreUnknownKeys(descriptor, json);
    }

    // The comparison result is not used.
    public static final void checkKind(Json json, SerialDescriptor descriptor) {
        // Both getClass calls act as non-null checks, throwing NullPointerException for a null
        // descriptor or json.
        descriptor.getClass();
        json.getClass();
        Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE);
    }

    /**
     * The control bar of ScreenLambda2: the count and the four callbacks' buttons, drawn by ControlBars.ControlBar (no file
     * held it; written from that caller).
     */
    public static final void controlBar(boolean active, int count, boolean selected, boolean expanded, Function0 onPrimary,
            Function0 onSecondary, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        ControlBars.ControlBar(active, count, selected, expanded, onPrimary, onSecondary, onDismiss, onConfirm, composer, changed);
    }

    /** A titled input section (ComposableLambda5 kind 23's restart): InputSections.inputSection draws it. */
    public static final void inputSection(String title, kotlin.jvm.functions.Function1 onInputChange,
            androidx.compose.runtime.internal.ComposableLambdaImpl inputContent, androidx.compose.runtime.Composer composer, int changed) {
        InputSections.inputSection(title, onInputChange, (kotlin.jvm.functions.Function2) inputContent, composer, changed);
    }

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
}
