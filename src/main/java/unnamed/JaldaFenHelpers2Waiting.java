package unnamed;

import androidx.glance.GlanceModifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonColors;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import com.jaldafen.fips.DeviceRole;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.emoji2.text.EmojiCompat;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import com.google.common.base.Strings;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Result;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.fips.FipsDevice;
import com.jaldafen.fips.FipsMeshSettings;
import com.jaldafen.fips.FipsStartOptions;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.draw.ClipKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import java.util.Locale;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.SnackbarHostState;
import org.commonmark.internal.util.Parsing;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;

/*
 * Parts of JaldaFenHelpers2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class JaldaFenHelpers2Waiting {

    // JaldaFenHelpers2.renderTipOverlay: waits for TipScreenEffect, Tips, Tutorial, TipLists, TipTarget, BoundsRecorder and
    // TipOverlayContent, names no file holds. Called only by its own restart class TipOverlayRestart (its own file, built only
    // here): a closed loop, nothing live calls it.
    /**
     * Tip overlay for screen: shows the current tutorial step only when that step belongs on this
     * screen. A step belongs here when its target's screen equals screen; a step without a
     * registered target belongs on the last entry of Tips.SCREENS when it has no key or its target
     * has been marked missing. Defaults are Modifier.Companion and the screen "root".
     */
    public static final void renderTipOverlay(Function0 onFinish, Modifier modifier, String screen, Composer composer, int changed,
            int defaults) {
        onFinish.getClass();
        composer.startRestartGroup(-945587378);
        int dirty = (composer.changedInstance(onFinish) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int screenDefault = defaults & 4;
        String currentScreen;
        if (screenDefault != 0) {
            dirty2 |= 0x180;
            currentScreen = screen;
        } else if ((changed & 0x180) == 0) {
            currentScreen = screen;
            dirty2 |= composer.changed(screen) ? 256 : 128;
        } else {
            currentScreen = screen;
        }
        boolean onThisScreen = false;
        ScopeUpdateScope scope;
        TipOverlayRestart restart;
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (screenDefault != 0) {
                currentScreen = "root";
            }
            int screenChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object rememberedScreenEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (screenChanged != 0 || rememberedScreenEffect == empty) {
                rememberedScreenEffect = new TipScreenEffect(currentScreen, (byte) 26);
                composer.updateRememberedValue(rememberedScreenEffect);
            }
            // TipScreenEffect is registered per screen through disposableEffect and rebuilt when
            // screen changes.
            EffectsKt.DisposableEffect(currentScreen, (Function1) rememberedScreenEffect, composer, 0);
            State tutorialState = RelayUtils.collectAsState(Tips.CURRENT_TUTORIAL, composer, 0);
            MutableState stepIndex = RelayUtils.collectAsState(Tips.STEP_INDEX, composer, 0);
            Tutorial tutorial = (Tutorial) tutorialState.getValue();
            // No tutorial, or a step index outside the step list, ends here; the restart group is
            // still closed and its restart set before returning, as on every exit.
            if (tutorial == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TipOverlayRestart(onFinish, currentModifier, currentScreen, changed, defaults, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            List steps = TipLists.stepsOf(tutorial);
            TipStep step = (TipStep) CollectionsKt.getOrNull(steps, ((Number) stepIndex.getValue()).intValue());
            if (step == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TipOverlayRestart(onFinish, currentModifier, currentScreen, changed, defaults, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            String stepKey = step.key;
            TipTarget target;
            if (stepKey != null) {
                target = (TipTarget) Tips.TARGETS.get(stepKey);
            } else {
                target = null;
            }
            int index = ((Number) stepIndex.getValue()).intValue();
            // targetMissing is recreated as false for every new tutorial or step index, so the
            // flag never carries over to another step.
            boolean tutorialChanged = composer.changed(tutorial.ordinal());
            boolean stepChanged = composer.changed(index) | tutorialChanged;
            Object rememberedTimedOut = composer.rememberedValue();
            if (stepChanged || rememberedTimedOut == empty) {
                rememberedTimedOut = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTimedOut);
            }
            MutableState targetMissing = (MutableState) rememberedTimedOut;
            Integer indexKey = ((Number) stepIndex.getValue()).intValue();
            boolean missingChanged = composer.changed(targetMissing);
            Object rememberedReset = composer.rememberedValue();
            if (missingChanged || rememberedReset == empty) {
                rememberedReset = new TipResetEffect(targetMissing, null, (byte) 14);
                composer.updateRememberedValue(rememberedReset);
            }
            // TipResetEffect restarts when the tutorial or step index changes and works on
            // targetMissing.
            EffectsKt.LaunchedEffect(tutorial, indexKey, (Function2) rememberedReset, composer, 0);
            if (target != null) {
                onThisScreen = Intrinsics.areEqual(target.screen, currentScreen);
            } else if ((stepKey == null || (Boolean) targetMissing.getValue()) && Intrinsics.areEqual(CollectionsKt.last(Tips.SCREENS), currentScreen)) {
                onThisScreen = true;
            }
            if (!onThisScreen) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TipOverlayRestart(onFinish, currentModifier, currentScreen, changed, defaults, (byte) 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            long accent = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Object rememberedBounds = composer.rememberedValue();
            if (rememberedBounds == empty) {
                rememberedBounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedBounds);
            }
            // overlayBounds is filled by BoundsRecorder when the full-size box is positioned and
            // read by TipOverlayContent.
            MutableState overlayBounds = (MutableState) rememberedBounds;
            Modifier fullSize = SizeKt.fillMaxSize(currentModifier, 1.0F);
            Object rememberedRecorder = composer.rememberedValue();
            if (rememberedRecorder == empty) {
                rememberedRecorder = new BoundsRecorder(overlayBounds, (byte) 12);
                composer.updateRememberedValue(rememberedRecorder);
            }
            BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fullSize, (Function1) rememberedRecorder), null, false,
                    ComposableLambdaKt.rememberComposableLambda(1685788452, true, new TipOverlayContent(target, density, accent, overlayBounds, stepIndex, tutorial,
                            onFinish), composer, 0), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Every exit, early or normal, sets a TipOverlayRestart; only the variant byte differs
        // between exits.
        restart = new TipOverlayRestart(onFinish, currentModifier, currentScreen, changed, defaults, (byte) 3);
        scope.updateScope(restart);
    }

    // JaldaFenHelpers2.renderCustomLayout: waits for PropertySetter, SpacingValue, OverflowValue and LayoutScopeImpl, names no
    // file holds. Called only by its own restart class LayoutRestart (its own file, built only here): a closed loop.
    /**
     * Emits a custom layout node: spec, spacing and an overflow value of 0 are set as node
     * properties, and content runs inside LayoutScopeImpl.INSTANCE. Defaults bit 1 gives
     * the empty GlanceModifier and bit 4 gives spacing 0. The composer's applier must be a UiApplier,
     * otherwise GestureModifiers.throwInvalidApplier is called.
     */
    public static final void renderCustomLayout(GlanceModifier spec, int spacing, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1208072102);
        int specDefault = defaults & 1;
        int dirty;
        if (specDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(spec) ? 4 : 2) | changed;
        }
        int dirty2 = dirty | 0x30;
        int spacingDefault = defaults & 4;
        // Skips only when the masked dirty bits show no change and the composer is skipping.
        if (((spacingDefault != 0 ? dirty | 0x1b0 : (composer.changed(spacing) ? 256 : 128) | dirty2) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (specDefault != 0) {
                spec = GlanceModifier.Companion;
            }
            if (spacingDefault != 0) {
                spacing = 0;
            }
            // The node factory is remembered in its own replaceable group and then cast to Function0
            // for createNode.
            composer.startReplaceableGroup(1849434622);
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == Composer.Companion.getEmpty()) {
                rememberedFactory = ComposeUiNode.Companion.getConstructor();
                composer.updateRememberedValue(rememberedFactory);
            }
            Function0 factoryReference = (Function0) rememberedFactory;
            composer.endReplaceGroup();
            Function0 factory = (Function0) factoryReference;
            composer.startReplaceableGroup(-683746039);
            composer.startReplaceableGroup(-548224868);
            if (!(composer.getApplier() instanceof UiApplier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each value has its own PropertySetter variant; spec, spacing and overflow are
            // written in that order on every pass.
            NodeUpdater.set(new PropertySetter((byte) 16), composer, spec);
            SpacingValue spacingValue = new SpacingValue(spacing);
            NodeUpdater.set(new PropertySetter((byte) 17), composer, spacingValue);
            OverflowValue overflowValue = new OverflowValue(0);
            NodeUpdater.set(new PropertySetter((byte) 18), composer, overflowValue);
            Integer contentChanged = 54;
            content.invoke(LayoutScopeImpl.INSTANCE, composer, contentChanged);
            // Closes the node and then the two replaceable groups opened above, in reverse order
            // of opening.
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        GlanceModifier restartSpec = spec;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestart(restartSpec, spacing, content, changed, defaults));
        }
    }

    // JaldaFenHelpers2.renderMusicToolbar: waits for MusicState, ToolbarIcon, LibraryMenuItems, ArtistIcon, ArtistMenuItems and
    // MusicAction, names no file holds. Called only by IntRestart kind 21, its restart, which only this method builds (moved
    // to IntRestartWaiting.case21): a closed loop, nothing live calls it.
    /**
     * Music toolbar with three icon buttons: a library menu, an artist menu and a third action.
     * Each menu button shares a box with its dropdown so the dropdown is placed against that
     * button. The lookup state sets the icons: loading when it equals LookupLoading, the found
     * artist when it is ArtistFound, and an empty flag when it equals LookupEmpty.
     */
    public static final void renderMusicToolbar(int changed, Composer composer) {
        composer.startRestartGroup(626953571);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            State artistLookup = RelayUtils.collectAsState(MusicState.ARTIST_LOOKUP, composer, 0);
            MutableState libraryState = RelayUtils.collectAsState(MusicState.LIBRARY_STATE, composer, 0);
            MutableState artistState = RelayUtils.collectAsState(MusicState.ARTIST_STATE, composer, 0);
            long accent = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            Object rememberedLibraryMenu = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedLibraryMenu == empty) {
                rememberedLibraryMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLibraryMenu);
            }
            MutableState libraryMenuOpen = (MutableState) rememberedLibraryMenu;
            Object rememberedArtistMenu = composer.rememberedValue();
            if (rememberedArtistMenu == empty) {
                rememberedArtistMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedArtistMenu);
            }
            MutableState artistMenuOpen = (MutableState) rememberedArtistMenu;
            boolean loading = Intrinsics.areEqual((ArtistLookup) artistLookup.getValue(), LookupLoading.INSTANCE);
            ArtistLookup lookup = (ArtistLookup) artistLookup.getValue();
            boolean found = lookup instanceof ArtistFound;
            WavlakeArtist artist = null;
            ArtistFound foundLookup;
            if (found) {
                foundLookup = (ArtistFound) lookup;
            } else {
                foundLookup = null;
            }
            // artist stays null for every lookup state other than ArtistFound, and the artist icon
            // and menu receive that null.
            if (foundLookup != null) {
                artist = foundLookup.artist;
            }
            boolean lookupEmpty = Intrinsics.areEqual((ArtistLookup) artistLookup.getValue(), LookupEmpty.INSTANCE);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Object rememberedOpenLibrary = composer.rememberedValue();
            if (rememberedOpenLibrary == empty) {
                rememberedOpenLibrary = new ToggleAction(libraryMenuOpen, (byte) 24);
                composer.updateRememberedValue(rememberedOpenLibrary);
            }
            // The library button's icon reflects the loading flag in the accent color; its
            // ToggleAction and the dropdown's close action both work on libraryMenuOpen.
            IconButtonKt.IconButton((Function0) rememberedOpenLibrary, SizeModifiers.size(emptyModifier, 40.0F), false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-41073657, true, new ToolbarIcon(loading, accent, (byte) 1), composer, 0), composer, 1572918, 60);
            boolean libraryExpanded = (Boolean) libraryMenuOpen.getValue();
            Object rememberedCloseLibrary = composer.rememberedValue();
            if (rememberedCloseLibrary == empty) {
                rememberedCloseLibrary = new ToggleAction(libraryMenuOpen, (byte) 26);
                composer.updateRememberedValue(rememberedCloseLibrary);
            }
            DropdownMenus.dropdownMenu(libraryExpanded, (Function0) rememberedCloseLibrary, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(2063102798, true, new LibraryMenuItems(libraryMenuOpen, loading, libraryState, (byte) 0), composer, 0), composer, 48, 0, 2044);
            // Closes the first box before the artist box starts, so each dropdown is anchored to
            // its own button.
            composer.endNode();
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy2);
            NodeUpdater.set(setLocals, composer, locals2);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash2));
            NodeUpdater.set(setModifier, composer, materialized2);
            Object rememberedOpenArtist = composer.rememberedValue();
            if (rememberedOpenArtist == empty) {
                rememberedOpenArtist = new ToggleAction(artistMenuOpen, (byte) 27);
                composer.updateRememberedValue(rememberedOpenArtist);
            }
            IconButtonKt.IconButton((Function0) rememberedOpenArtist, SizeModifiers.size(emptyModifier, 40.0F), false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(738822206, true, new ArtistIcon(artist, accent, (byte) 3), composer, 0), composer, 1572918, 60);
            boolean artistExpanded = (Boolean) artistMenuOpen.getValue();
            Object rememberedCloseArtist = composer.rememberedValue();
            if (rememberedCloseArtist == empty) {
                rememberedCloseArtist = new ToggleAction(artistMenuOpen, (byte) 28);
                composer.updateRememberedValue(rememberedCloseArtist);
            }
            DropdownMenus.dropdownMenu(artistExpanded, (Function0) rememberedCloseArtist, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-77200955, true, new ArtistMenuItems(artistState, artistMenuOpen, artist, (byte) 18), composer, 0), composer, 48, 0, 2044);
            composer.endNode();
            Object rememberedMusicAction = composer.rememberedValue();
            // MusicAction is remembered once and never rebuilt, since it captures no state.
            if (rememberedMusicAction == empty) {
                rememberedMusicAction = new MusicAction((byte) 3);
                composer.updateRememberedValue(rememberedMusicAction);
            }
            IconButtonKt.IconButton((Function0) rememberedMusicAction, SizeModifiers.size(emptyModifier, 40.0F), false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(997064321, true, new ToolbarIcon(lookupEmpty, accent, (byte) 0), composer, 0), composer, 1572918, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestart(changed, (byte) 21));
        }
    }

    // JaldaFenHelpers2.renderFileBrowser: waits for UrlEffect, PageEffect, ViewportEffect, DismissAction, ZoomGesture,
    // DragRelease, GestureCallback, PageContent, CopyLinkAction, StatusAction, LocalBlobIndex, BackupStatus and others, names
    // no file holds. Called only by its own restart class FileBrowserRestart (its own file, built only here): a closed loop.
    /**
     * Full-screen media viewer over urls with paging, zoom, drag-to-dismiss and per-file actions.
     * The pager starts at initialIndex clamped to the list, and the current page's URL drives the
     * effects, the link, mirror and backup controls and the delete flow. The DeleteTarget model
     * comes from the caller or, when defaults are computed, from the current store owner. Hidden
     * controls remove every overlay at once. Deleting takes two steps: the bar stores a scope in
     * pendingScope, and a non-null scope shows the confirm dialog. urls must not be empty, since
     * the current page's URL is read from it.
     */
    public static final void renderFileBrowser(List urls, int initialIndex, Function0 onDismiss, Long eventKey, boolean showLinkButton,
            List itemDetails, List noteIds, Function1 onOpenNote, DeleteTarget viewModel, Composer composer, int changed) {
        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        urls.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(409377984);
        // Each parameter adds one of two bits depending on whether the composer saw it change; the
        // last term is added unconditionally for the model, which is resolved below.
        int dirty = changed | (composer.changed(urls) ? 4 : 2) | (composer.changed(initialIndex) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changed(eventKey) ? 2048 : 1024)
                | (composer.changed(showLinkButton) ? 16384 : 8192) | (composer.changed(itemDetails) ? 131072 : 65536)
                | (composer.changed(noteIds) ? 1048576 : 524288) | (composer.changedInstance(onOpenNote) ? 8388608 : 4194304)
                | 0x2000000;
        DeleteTarget restartModel;
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            DeleteTarget model;
            int dirtyDefaults;
            // When the caller's flags say defaults were already handled and they are still valid,
            // the passed viewModel is used and the defaults group skipped; otherwise a
            // DeleteTarget is obtained from the current store owner with its default factory and
            // extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & 0xf1ffffff;
                model = viewModel;
            } else {
                androidx.lifecycle.ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                if (owner == null) {
                    // Without a store owner there is nowhere to obtain the model from, so
                    // composing fails with this message.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(owner, owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model = (DeleteTarget) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(DeleteTarget.class), owner, null, factory,
                        extras, composer);
                dirtyDefaults = dirty & 0xf1ffffff;
            }
            composer.endDefaults();
            // The three model flows are collected as state, so a new value recomposes the viewer.
            State relayStatus = ComposerEffects.collectAsState(model.relayStatus, composer, 0);
            State blobStatus = ComposerEffects.collectAsState(model.blobStatus, composer, 0);
            State deleting = ComposerEffects.collectAsState(model.deleting, composer, 0);
            // Each remembered slot is filled once through the EMPTY marker check, so values such
            // as choosingDelete survive recomposition; the slots must be read in the same order on
            // every pass.
            Object rememberedChoosing = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedChoosing == empty) {
                rememberedChoosing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedChoosing);
            }
            MutableState choosingDelete = (MutableState) rememberedChoosing;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedScope);
            }
            MutableState pendingScope = (MutableState) rememberedScope;
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            SnackbarHostState messageHost = (SnackbarHostState) composer.consume(LocalMessageHosts.CURRENT);
            State controlsHidden = ComposerEffects.collectAsState(ViewerChrome.CONTROLS_HIDDEN, composer, 0);
            Object rememberedCoroutineScope = composer.rememberedValue();
            if (rememberedCoroutineScope == empty) {
                rememberedCoroutineScope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
                composer.updateRememberedValue(rememberedCoroutineScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedCoroutineScope;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The start page is clamped into [0, urls.size() - 1]. Example: initialIndex 7 with 3
            // URLs starts at page 2, and -1 starts at page 0.
            int startPage = kotlin.ranges.RangesKt.coerceIn(initialIndex, 0, urls.size() - 1);
            int urlsDirty = dirtyDefaults & 0xe;
            int urlsChanged = urlsDirty != 4 ? 0 : 1;
            // PageCount over urls is rebuilt only when urls changed, so the pager gets a new count
            // after the list changes.
            Object rememberedPageCount = composer.rememberedValue();
            if (urlsChanged != 0 || rememberedPageCount == empty) {
                rememberedPageCount = new PageCount(urls, (byte) 2);
                composer.updateRememberedValue(rememberedPageCount);
            }
            PagerState pager = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(startPage, 0.0F, (Function0) rememberedPageCount, composer, 0, 2);
            String currentUrl = (String) urls.get(pager.getCurrentPage());
            // The URL effect is rebuilt when the model or current URL changes and is relaunched
            // for every new URL, since currentUrl is its key.
            boolean urlEffectChanged = composer.changedInstance(model) | composer.changed(currentUrl);
            Object rememberedUrlEffect = composer.rememberedValue();
            if (urlEffectChanged || rememberedUrlEffect == empty) {
                rememberedUrlEffect = new UrlEffect((byte) 29, null, model, choosingDelete, currentUrl);
                composer.updateRememberedValue(rememberedUrlEffect);
            }
            EffectsKt.LaunchedEffect(currentUrl, (Function2) rememberedUrlEffect, composer, 0);
            // The page effect restarts whenever the current page index changes.
            Integer currentPage = pager.getCurrentPage();
            boolean pagerChanged = composer.changed(pager);
            Object rememberedPageEffect = composer.rememberedValue();
            if (pagerChanged || rememberedPageEffect == empty) {
                rememberedPageEffect = new PageEffect(pager, null, (byte) 14);
                composer.updateRememberedValue(rememberedPageEffect);
            }
            EffectsKt.LaunchedEffect(currentPage, (Function2) rememberedPageEffect, composer, 0);
            // dismissOffset, zoomScale (starting at 1) and zoomOffset (starting at 0) are the
            // gesture values shared by the handlers, the derived alphas and the graphics layers
            // below.
            Object rememberedDismissOffset = composer.rememberedValue();
            if (rememberedDismissOffset == empty) {
                rememberedDismissOffset = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedDismissOffset);
            }
            Animatable dismissOffset = (Animatable) rememberedDismissOffset;
            Object rememberedZoomScale = composer.rememberedValue();
            if (rememberedZoomScale == empty) {
                rememberedZoomScale = AnimatableKt.Animatable(1.0F, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedZoomScale);
            }
            Animatable zoomScale = (Animatable) rememberedZoomScale;
            Object rememberedZoomOffset = composer.rememberedValue();
            if (rememberedZoomOffset == empty) {
                rememberedZoomOffset = AnimatableKt.Animatable(0.0F, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedZoomOffset);
            }
            Animatable zoomOffset = (Animatable) rememberedZoomOffset;
            // The dismiss threshold is 120 density units converted to pixels by density.toPx;
            // DragRelease compares the drag against it.
            float dismissThreshold = DrawHelpers.toPx(density, 120.0F);
            // Three values derived from dismissOffset, picked by the variant byte, feed the
            // backdrop alpha, the pager's scale layer and the fade of the overlay controls.
            Object rememberedDismissAlpha = composer.rememberedValue();
            if (rememberedDismissAlpha == empty) {
                rememberedDismissAlpha = SnapshotStateKt.derivedStateOf(new OffsetDerived(dismissOffset, (byte) 0));
                composer.updateRememberedValue(rememberedDismissAlpha);
            }
            State dismissAlpha = (State) rememberedDismissAlpha;
            Object rememberedDismissScale = composer.rememberedValue();
            if (rememberedDismissScale == empty) {
                rememberedDismissScale = SnapshotStateKt.derivedStateOf(new OffsetDerived(dismissOffset, (byte) 1));
                composer.updateRememberedValue(rememberedDismissScale);
            }
            State dismissScale = (State) rememberedDismissScale;
            Object rememberedControlsFade = composer.rememberedValue();
            if (rememberedControlsFade == empty) {
                rememberedControlsFade = SnapshotStateKt.derivedStateOf(new OffsetDerived(dismissOffset, (byte) 2));
                composer.updateRememberedValue(rememberedControlsFade);
            }
            State controlsFade = (State) rememberedControlsFade;
            // pageTransition with transitionFrom and transitionTo hold the animated transition
            // state read by the viewport effect, the dismiss action and the pager's layers.
            Object rememberedTransition = composer.rememberedValue();
            if (rememberedTransition == empty) {
                rememberedTransition = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedTransition);
            }
            Animatable pageTransition = (Animatable) rememberedTransition;
            Object rememberedTransitionFrom = composer.rememberedValue();
            if (rememberedTransitionFrom == empty) {
                rememberedTransitionFrom = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTransitionFrom);
            }
            MutableState transitionFrom = (MutableState) rememberedTransitionFrom;
            Object rememberedTransitionTo = composer.rememberedValue();
            if (rememberedTransitionTo == empty) {
                rememberedTransitionTo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTransitionTo);
            }
            MutableState transitionTo = (MutableState) rememberedTransitionTo;
            // Viewport offset and size start at zero and are filled in by the SizeRecorder when
            // the root box is positioned.
            Object rememberedViewportOffset = composer.rememberedValue();
            if (rememberedViewportOffset == empty) {
                rememberedViewportOffset = SnapshotStateKt.mutableStateOf(Offsets.boxOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedViewportOffset);
            }
            MutableState viewportOffset = (MutableState) rememberedViewportOffset;
            Object rememberedViewportSize = composer.rememberedValue();
            if (rememberedViewportSize == empty) {
                rememberedViewportSize = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedViewportSize);
            }
            MutableState viewportSize = (MutableState) rememberedViewportSize;
            Object rememberedZoomed = composer.rememberedValue();
            if (rememberedZoomed == empty) {
                rememberedZoomed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedZoomed);
            }
            MutableState zoomed = (MutableState) rememberedZoomed;
            // The viewport counts as measured once its packed size is non-zero. This boolean keys
            // the viewport effect, so the effect runs again when the first real size arrives;
            // computeSharedZoom returns null until then.
            boolean hasViewport = !PackedSize.isEqual(((PackedSize) viewportSize.getValue()).packed, 0L);
            Boolean hasViewportKey = hasViewport;
            boolean viewportChanged = composer.changed(hasViewport) | composer.changedInstance(pageTransition);
            // These masks test whether the caller flagged eventKey and urls as changed, so the
            // remembered lambdas capturing them are rebuilt when either changes.
            int eventKeyDirty = dirtyDefaults & 0x1c00;
            boolean viewportEffectChanged = viewportChanged | eventKeyDirty == 2048 | urlsDirty == 4 | composer.changed(pager);
            Object rememberedViewportEffect = composer.rememberedValue();
            if (viewportEffectChanged || rememberedViewportEffect == empty) {
                rememberedViewportEffect = new ViewportEffect(hasViewport, pageTransition, pager, eventKey, zoomed, urls, viewportSize,
                        viewportOffset, transitionFrom, transitionTo, null);
                composer.updateRememberedValue(rememberedViewportEffect);
            }
            EffectsKt.LaunchedEffect(hasViewportKey, (Function2) rememberedViewportEffect, composer, 0);
            // The dismiss action captures the pager, the gesture values, the transition state and
            // onDismiss; the back handler, close button, note action and drag release all share
            // this one instance.
            boolean dismissChanged = composer.changed(pager) | eventKeyDirty == 2048 | urlsDirty == 4 | composer.changedInstance(scope)
                    | composer.changedInstance(dismissOffset) | composer.changedInstance(pageTransition)
                    | (dirtyDefaults & 0x380) == 256;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DismissAction(pager, eventKey, scope, zoomed, zoomScale, urls, viewportSize, viewportOffset,
                        transitionFrom, transitionTo, pageTransition, onDismiss, dismissOffset);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismiss = (Function0) rememberedDismiss;
            // Back presses go through the same dismiss action as the close button.
            BackHandlerKt.BackHandler(false, dismiss, composer, 0, 1);
            // The note id of the current page, or null when noteIds has no entry at that index.
            String noteId = (String) CollectionsKt.getOrNull(noteIds, pager.getCurrentPage());
            boolean noteChanged = composer.changed(noteId) | composer.changed(dismiss);
            int openNoteDirty = dirtyDefaults & 0x1c00000;
            boolean openNoteChanged = noteChanged | openNoteDirty == 8388608;
            Object rememberedOpenNote = composer.rememberedValue();
            if (openNoteChanged || rememberedOpenNote == empty) {
                rememberedOpenNote = new OpenNoteAction(noteId, dismiss, onOpenNote);
                composer.updateRememberedValue(rememberedOpenNote);
            }
            Function0 openNote = (Function0) rememberedOpenNote;
            // The zoom gesture handler is rebuilt only when the coroutine scope or dismissOffset
            // instance changes; its other captured values are remembered state objects that keep
            // their identity.
            boolean gestureChanged = composer.changedInstance(scope) | composer.changedInstance(dismissOffset);
            Object rememberedGesture = composer.rememberedValue();
            if (gestureChanged || rememberedGesture == empty) {
                rememberedGesture = new ZoomGesture(scope, zoomScale, zoomed, zoomOffset, dismissOffset, (byte) 10);
                composer.updateRememberedValue(rememberedGesture);
            }
            Function1 pageGestureHandler = (Function1) rememberedGesture;
            // The drag release handler also depends on the threshold and note actions, so a
            // changed density or note id replaces it.
            boolean releaseChanged = composer.changed(dismissThreshold) | composer.changed(noteId) | openNoteDirty == 8388608
                    | composer.changed(openNote) | composer.changed(dismiss) | composer.changedInstance(scope)
                    | composer.changedInstance(dismissOffset);
            Object rememberedRelease = composer.rememberedValue();
            if (releaseChanged || rememberedRelease == empty) {
                rememberedRelease = new DragRelease(dismissThreshold, noteId, onOpenNote, openNote, dismiss, scope, zoomed, zoomOffset,
                        dismissOffset);
                composer.updateRememberedValue(rememberedRelease);
            }
            Function0 dragReleaseHandler = (Function0) rememberedRelease;
            Object rememberedChromeAlpha = composer.rememberedValue();
            if (rememberedChromeAlpha == empty) {
                // chromeAlpha follows pageTransition and scales the backdrop and every overlay
                // control.
                rememberedChromeAlpha = SnapshotStateKt.derivedStateOf(new OffsetDerived(pageTransition, (byte) 3));
                composer.updateRememberedValue(rememberedChromeAlpha);
            }
            State chromeAlpha = (State) rememberedChromeAlpha;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fullSize = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            Object rememberedSizeRecorder = composer.rememberedValue();
            if (rememberedSizeRecorder == empty) {
                rememberedSizeRecorder = new SizeRecorder(viewportOffset, viewportSize, (byte) 9);
                composer.updateRememberedValue(rememberedSizeRecorder);
            }
            Modifier measured = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fullSize, (Function1) rememberedSizeRecorder);
            long black = Colors.of(0xFF000000L);
            float dismissAlphaValue = ((Number) dismissAlpha.getValue()).floatValue();
            // Backdrop alpha is the transition alpha times the dismiss alpha. Example: 0.5 and 0.8
            // give a black backdrop at 40% opacity.
            Modifier backdrop = Backgrounds.background(measured,
                    Colors.withAlpha(((Number) chromeAlpha.getValue()).floatValue() * dismissAlphaValue, black),
                    RectangleShapeKt.getRectangleShape());
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == empty) {
                // A fixed pointer handler keyed on Unit.INSTANCE is installed on the root, so
                // key changes never restart it.
                rememberedHandler = NoOpHandlers.CONSUME;
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier rootModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(backdrop, Unit.INSTANCE, handler);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rootMaterialized);
            // Paging is allowed only while the image is close to unscaled and not marked zoomed.
            // Example: scale 1.04 still pages, scale 1.2 does not.
            boolean pagerScrollEnabled = ((Number) zoomScale.getValue()).floatValue() <= 1.05F && !readBooleanState(zoomed);
            Modifier pagerSize = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            boolean transitionChanged = composer.changedInstance(pageTransition);
            Object rememberedFadeLayer = composer.rememberedValue();
            if (transitionChanged || rememberedFadeLayer == empty) {
                rememberedFadeLayer = new GestureCallback(pageTransition, transitionFrom, chromeAlpha, (byte) 23);
                composer.updateRememberedValue(rememberedFadeLayer);
            }
            // Modifier order on the pager: a fade layer using transitionFrom and chromeAlpha, then
            // transform gestures driven by the transition state, then a scale layer driven by
            // dismissOffset and dismissScale.
            Modifier fadeLayer = GraphicsLayerModifierKt.graphicsLayer(pagerSize, (Function1) rememberedFadeLayer);
            boolean transitionChanged2 = composer.changedInstance(pageTransition);
            Object rememberedTransitionGesture = composer.rememberedValue();
            if (transitionChanged2 || rememberedTransitionGesture == empty) {
                rememberedTransitionGesture = new GestureCallback(pageTransition, transitionFrom, transitionTo, (byte) 24);
                composer.updateRememberedValue(rememberedTransitionGesture);
            }
            Modifier transformed = GestureModifiers.transformGestures(fadeLayer, (Function1) rememberedTransitionGesture);
            boolean offsetChanged = composer.changedInstance(dismissOffset);
            Object rememberedScaleLayer = composer.rememberedValue();
            if (offsetChanged || rememberedScaleLayer == empty) {
                rememberedScaleLayer = new ScaleLayer(dismissOffset, dismissScale, (byte) 0);
                composer.updateRememberedValue(rememberedScaleLayer);
            }
            Modifier pagerModifier = GraphicsLayerModifierKt.graphicsLayer(transformed, (Function1) rememberedScaleLayer);
            // PageContent renders each page; it gets the gesture handlers, model, deleting flag,
            // controls state and pager, so pages react to the same state as the overlays.
            PageContent pageContent = new PageContent(urls, pageGestureHandler, dragReleaseHandler, model, deleting, itemDetails,
                    controlsHidden, zoomScale, zoomed, choosingDelete, pager);
            State hiddenState = controlsHidden;
            PagerState pagerBase = pager;
            State deletingState = deleting;
            // The forwarder takes no defaults mask (its nulls stand for the library's defaults);
            // its second changed word, for the snap position and the content, is left uncertain.
            Pagers.horizontalPager(pagerBase, pagerModifier, null, null, 1, null, null, pagerScrollEnabled, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-221736935, true, pageContent, composer, 0), composer, 24576, 0);
            // Hidden controls remove the close button, top row, delete bar, note chip and page
            // dots; the pager itself stays.
            boolean hidden = isTrue(hiddenState);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            if (!hidden) {
                composer.startReplaceGroup(981431859);
                // Close button at the top start inside the top insets, with 8 padding and size 40,
                // faded by its own AlphaLayer.
                Modifier closeModifier = SizeModifiers.size(Paddings.padding(
                        WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(emptyModifier, topStart)), 8.0F), 40.0F);
                Object rememberedCloseLayer = composer.rememberedValue();
                if (rememberedCloseLayer == empty) {
                    rememberedCloseLayer = new AlphaLayer(controlsFade, chromeAlpha, (byte) 2);
                    composer.updateRememberedValue(rememberedCloseLayer);
                }
                IconButtonKt.IconButton(dismiss, Backgrounds.background(GraphicsLayerModifierKt.graphicsLayer(closeModifier,
                        (Function1) rememberedCloseLayer), Colors.withAlpha(0.4F, black), RoundedCornerShapeKt.getCircleShape()), false, null, null, null, (Function2) FileBrowserContent.CLOSE_ICON, composer, 1572864, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(982097832);
                composer.endReplaceGroup();
            }
            if (!(Boolean) hiddenState.getValue()) {
                composer.startReplaceGroup(982397292);
                // The top-end row spaces the link, mirror and backup controls 6 apart, each added
                // only when its condition holds.
                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier topEndModifier = Paddings.padding(
                        WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd())), 8.0F);
                Object rememberedTopLayer = composer.rememberedValue();
                if (rememberedTopLayer == empty) {
                    rememberedTopLayer = new AlphaLayer(controlsFade, chromeAlpha, (byte) 3);
                    composer.updateRememberedValue(rememberedTopLayer);
                }
                Modifier topRowModifier = GraphicsLayerModifierKt.graphicsLayer(topEndModifier, (Function1) rememberedTopLayer);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, topRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                if (showLinkButton) {
                    currentUrl.getClass();
                    Object host;
                    try {
                        // A URL that URI cannot parse is caught into Result.Failure and treated as
                        // having no host, so no button appears; a URL without a host gives null
                        // the same way.
                        host = new URI(currentUrl).getHost();
                    } catch (Throwable error) {
                        host = new Result.Failure(error);
                    }
                    String hostName = (String) (host instanceof Result.Failure ? null : host);
                    if (hostName != null) {
                        String lowerHost = hostName.toLowerCase(Locale.ROOT);
                        lowerHost.getClass();
                        if (!lowerHost.equals("127.0.0.1") && !lowerHost.equals("localhost") && !lowerHost.equals("0.0.0.0")) {
                            composer.startReplaceGroup(-1730706228);
                            boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(currentUrl)
                                    | composer.changedInstance(messageHost);
                            Object rememberedCopy = composer.rememberedValue();
                            if (copyChanged || rememberedCopy == empty) {
                                rememberedCopy = new CopyLinkAction(clipboard, currentUrl, messageHost, (byte) 4);
                                composer.updateRememberedValue(rememberedCopy);
                            }
                            IconButtonKt.IconButton((Function0) rememberedCopy, Backgrounds.background(
                                    SizeModifiers.size(emptyModifier, 36.0F), Colors.withAlpha(0.6F, black), RoundedCornerShapeKt.getCircleShape()), false, null, null, null, (Function2) FileBrowserContent.LINK_ICON, composer, 1572864, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1730073890);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1730073890);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1730073890);
                    composer.endReplaceGroup();
                }
                // Audio URLs get no mirror badge; for others the badge shows blobStatus, and its
                // action is tied to the model and current URL.
                if (!MediaContent.isAudioFile(currentUrl)) {
                    composer.startReplaceGroup(-1729934359);
                    MirrorStatus mirrorStatus = (MirrorStatus) blobStatus.getValue();
                    boolean mirrorChanged = composer.changedInstance(model) | composer.changed(currentUrl);
                    Object rememberedMirror = composer.rememberedValue();
                    if (mirrorChanged || rememberedMirror == empty) {
                        rememberedMirror = new StatusAction(model, currentUrl, (byte) 0);
                        composer.updateRememberedValue(rememberedMirror);
                    }
                    // The mirror badge is BatchWorker.MirrorStatusChip (the null modifier is its default,
                    // defaults bit 4).
                    BatchWorker.INSTANCE.MirrorStatusChip(mirrorStatus, (Function0) rememberedMirror, null, composer, 0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1729668162);
                    composer.endReplaceGroup();
                }
                // The backup badge needs an account key and a file that LocalBlobs does not hold
                // locally.
                if (model.account.currentKey() != null) {
                    LocalBlobIndex localBlobs = LocalBlobs.INSTANCE;
                    if (!LocalBlobs.isStoredLocally(currentUrl)) {
                        composer.startReplaceGroup(-1729559290);
                        BackupStatus backupStatus = (BackupStatus) relayStatus.getValue();
                        boolean backupChanged = composer.changedInstance(model) | composer.changed(currentUrl);
                        Object rememberedBackup = composer.rememberedValue();
                        if (backupChanged || rememberedBackup == empty) {
                            rememberedBackup = new StatusAction(model, currentUrl, (byte) 1);
                            composer.updateRememberedValue(rememberedBackup);
                        }
                        NodeUpdater.backupBadge(backupStatus, (Function0) rememberedBackup, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1729351714);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1729351714);
                    composer.endReplaceGroup();
                }
                // These two calls close the row node and the top-row replace group opened above.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(984221704);
                composer.endReplaceGroup();
            }
            // The chooser bar appears only while choosingDelete is set and controls are visible.
            // Its first two actions are BooleanSetters on pendingScope, whose value opens the
            // confirm dialog below; cancel is a BooleanSetter on choosingDelete.
            if ((Boolean) choosingDelete.getValue() && !(Boolean) hiddenState.getValue()) {
                composer.startReplaceGroup(984284913);
                boolean isDeleting = (Boolean) deletingState.getValue();
                Object rememberedFirst = composer.rememberedValue();
                if (rememberedFirst == empty) {
                    rememberedFirst = new BooleanSetter(pendingScope, (byte) 16);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function0 chooseFirst = (Function0) rememberedFirst;
                Object rememberedSecond = composer.rememberedValue();
                if (rememberedSecond == empty) {
                    rememberedSecond = new BooleanSetter(pendingScope, (byte) 17);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function0 chooseSecond = (Function0) rememberedSecond;
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new BooleanSetter(choosingDelete, (byte) 18);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 cancelChoice = (Function0) rememberedCancel;
                Modifier aligned = boxScope.align(emptyModifier, bottomCenter);
                Modifier barModifier = Paddings.padding(Paddings.padding(
                        WindowInsetsPadding_androidKt.navigationBarsPadding(aligned), 16.0F), 0.0F, 0.0F, 0.0F, urls.size() > 1 ? 24.0F : 0.0F);
                renderDeleteSection(isDeleting, chooseFirst, chooseSecond, cancelChoice, barModifier, composer, 3504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(984860552);
                composer.endReplaceGroup();
            }
            // A non-null pendingScope means a scope was chosen, and the confirm dialog is shown
            // for it.
            DeleteMode chosenScope = (DeleteMode) pendingScope.getValue();
            if (chosenScope == null) {
                composer.startReplaceGroup(984921745);
                composer.endReplaceGroup();
                restartModel = model;
            } else {
                composer.startReplaceGroup(984921746);
                boolean countChanged = composer.changed(chosenScope.ordinal()) | composer.changed(currentUrl);
                Object rememberedCount = composer.rememberedValue();
                // The location count is cached per scope and URL. Only EVERYWHERE counts the
                // locations recorded for the file's hash in blobIndex; other scopes and unreadable
                // hashes give 0.
                if (countChanged || rememberedCount == empty) {
                    int size;
                    if (chosenScope == DeleteMode.EVERYWHERE) {
                        currentUrl.getClass();
                        String hash = DeleteTarget.hashOf(currentUrl);
                        if (hash != null) {
                            size = model.blobIndex.locationsOf(hash).size();
                        } else {
                            size = 0;
                        }
                    } else {
                        size = 0;
                    }
                    rememberedCount = size;
                    composer.updateRememberedValue(rememberedCount);
                }
                int locationCount = ((Number) rememberedCount).intValue();
                boolean confirmChanged = composer.changedInstance(model) | composer.changed(currentUrl)
                        | composer.changed(chosenScope.ordinal()) | composer.changed(dismiss);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // Both confirm actions capture the same model, URL, scope, dismiss action and
                    // state and differ only in their variant byte; each is rebuilt when any
                    // captured argument changes.
                    rememberedConfirm = new ConfirmDeleteAction(model, currentUrl, chosenScope, dismiss, pendingScope, choosingDelete,
                            (byte) 0);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 confirm = (Function0) rememberedConfirm;
                Object rememberedDismissDialog = composer.rememberedValue();
                if (rememberedDismissDialog == empty) {
                    // This BooleanSetter acts on pendingScope, the state whose non-null value keeps
                    // the dialog shown.
                    rememberedDismissDialog = new BooleanSetter(pendingScope, (byte) 19);
                    composer.updateRememberedValue(rememberedDismissDialog);
                }
                Function0 dismissDialog = (Function0) rememberedDismissDialog;
                boolean alternateChanged = composer.changedInstance(model) | composer.changed(currentUrl)
                        | composer.changed(chosenScope.ordinal()) | composer.changed(dismiss);
                Object rememberedAlternate = composer.rememberedValue();
                if (alternateChanged || rememberedAlternate == empty) {
                    rememberedAlternate = new ConfirmDeleteAction(model, currentUrl, chosenScope, dismiss, pendingScope,
                            choosingDelete, (byte) 1);
                    composer.updateRememberedValue(rememberedAlternate);
                }
                restartModel = model;
                DialogsAndCodes.deleteConfirmDialog(chosenScope, confirm, dismissDialog, locationCount, (Function0) rememberedAlternate,
                        composer, 384);
                composer.endReplaceGroup();
            }
            // The note chip needs both a note id and a handler, and stays hidden while controls
            // are hidden or the delete chooser is open. It sits 44 above the bottom when page dots
            // are shown and 20 otherwise, clear of the dots at 24.
            if (noteId != null && onOpenNote != null && !(Boolean) hiddenState.getValue() && !(Boolean) choosingDelete.getValue()) {
                composer.startReplaceGroup(986120888);
                Modifier noteModifier = Paddings.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(
                        boxScope.align(emptyModifier, bottomCenter)), 0.0F, 0.0F, 0.0F, urls.size() > 1 ? 44.0F : 20.0F);
                Object rememberedNoteLayer = composer.rememberedValue();
                if (rememberedNoteLayer == empty) {
                    rememberedNoteLayer = new AlphaLayer(controlsFade, chromeAlpha, (byte) 0);
                    composer.updateRememberedValue(rememberedNoteLayer);
                }
                Chips.labeledChip(6, openNote, composer, GraphicsLayerModifierKt.graphicsLayer(noteModifier, (Function1) rememberedNoteLayer),
                        "Note");
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(986566792);
                composer.endReplaceGroup();
            }
            // Page dots show only for more than one URL: the active dot in white, the others in
            // white at 35% alpha.
            if (urls.size() > 1 && !(Boolean) hiddenState.getValue()) {
                composer.startReplaceGroup(986707997);
                int size = urls.size();
                int page = pagerBase.getCurrentPage();
                long white = Colors.of(0xFFFFFFFFL);
                long inactive = Colors.withAlpha(0.35F, white);
                Modifier indicatorModifier = Paddings.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(
                        boxScope.align(emptyModifier, bottomCenter)), 0.0F, 0.0F, 0.0F, 24.0F);
                Object rememberedIndicatorLayer = composer.rememberedValue();
                if (rememberedIndicatorLayer == empty) {
                    rememberedIndicatorLayer = new AlphaLayer(controlsFade, chromeAlpha, (byte) 1);
                    composer.updateRememberedValue(rememberedIndicatorLayer);
                }
                PageIndicators.dots(size, page, inactive, white, GraphicsLayerModifierKt.graphicsLayer(indicatorModifier,
                        (Function1) rememberedIndicatorLayer), composer, 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(987210600);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's viewModel is kept for the restart, since no model was
            // resolved.
            restartModel = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps the original changed flags and the resolved model, so a rerun
            // reuses the same DeleteTarget.
            restartScope.updateScope(new FileBrowserRestart(urls, initialIndex, onDismiss, eventKey, showLinkButton, itemDetails, noteIds,
                    onOpenNote, restartModel, changed));
        }
    }
}
