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

}
